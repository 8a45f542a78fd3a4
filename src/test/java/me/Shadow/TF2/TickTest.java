/*
 * Calls Repeat.check directly as one run of the plugin's tick, to test how the Spy's bar drains
 * and refills and how the Medic heals and charges without waiting on the clock.
 */
package me.Shadow.TF2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

class TickTest extends PluginTest {

  @Test
  void spyCloakDrainsAndBarRefills() throws Exception {
    Player spy = joined("Spy", "blu", "spy");
    hold(spy, "Invisibility Watch");
    run("Spy right");
    Repeat.check();
    // Cloaking leaves the bar at 16/17, and each check takes away one seventeenth.
    assertEquals(15 / 17F, spy.getExp(), 1e-6);
    spy.setExp(1 / 17F);
    // At 1/17, a check ends the cloak instead.
    Repeat.check();
    assertFalse(InvisWatch.invisible.contains(spy));
    assertTrue(told(spy).contains("*Invisibility cloak deactivated."));
    spy.setExp(15 / 17F);
    // Uncloaked, each check adds one seventeenth up to 16/17, which counts as full: 15/17, then
    // 16/17, then the full message.
    Repeat.check();
    Repeat.check();
    assertEquals(16 / 17F, spy.getExp(), 1e-6);
    assertTrue(told(spy).endsWith("Invisi-bar is full!\n"));
  }

  @Test
  void medicHealsPatientAndCharges() throws Exception {
    Player medic = joined("Medic", "red", "medic"), ann = joined("Ann", "red", null);
    hold(medic, "Medigun");
    run("Medic right", "Medic hit Ann");
    Repeat.check();
    assertTrue(has(ann, PotionEffectType.REGENERATION));
    assertEquals(1 / 17F, medic.getExp(), 1e-6);
    medic.setLevel(2);
    // With level 2, the next check finishes the charge and moves the Medic from charge to
    // finished.
    Repeat.check();
    assertTrue(UberCharge.finished.contains(medic) && !UberCharge.charge.contains(medic));
    assertTrue(told(medic).contains("ÜberCharge meter is full!\nLeft click to unleash ÜberCharge\n"));
    run("Medic right");
    ann.removePotionEffect(PotionEffectType.REGENERATION);
    Repeat.check();
    assertFalse(has(ann, PotionEffectType.REGENERATION), "the Medic holds the Medigun, so the patient is left alone");
  }
}
