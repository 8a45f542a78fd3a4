/*
 * Checks what enabling and disabling the plugin do: the enable message, the saved config file, the
 * registered listener and the one-second tick on the server's clock. It then checks the reset of
 * team players on disable, the tick stopping, and a final re-enable.
 */
package me.Shadow.TF2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class LifecycleTest extends PluginTest {

  @Test
  void enableLogsSavesConfigRegistersAndStartsTheTick() throws Exception {
    assertTrue(log.contains("TF2 V1.0 has been Enabled!"));
    assertTrue(new File("target/plugins/TF2/config.yml").isFile());
    Player spy = joined("Spy", "blu", "spy");
    run("Spy place");
    assertEquals(1, count(spy, "Pistol"), "the listener is registered and cancels the place");
    hold(spy, "Invisibility Watch");
    run("Spy right");
    // Real time passing does not run the tick; only a "wait" line advances the server's clock,
    // after which one second drains one seventeenth of the bar.
    Thread.sleep(1100);
    assertEquals(16 / 17F, spy.getExp(), 1e-6, "the tick runs on the server's thread alone");
    run("wait 1");
    assertEquals(15 / 17F, spy.getExp(), 1e-6, "the one-second tick drains the cloaked spy's bar");
  }

  @Test
  void disableResetsTeamPlayersOnly() throws Exception {
    Player scout = joined("Scout", "red", "scout");
    Player guest = login("Guest");
    guest.setHealth(5);
    scout.setHealth(5);
    scout.setFoodLevel(3);
    scout.setFireTicks(40);
    console.server.getPluginManager().disablePlugin(console.plugin);
    assertTrue(log.contains("TF2 has been Disabled!"));
    assertFalse(Scout.Scout.contains(scout));
    assertNull(scout.getInventory().getContents()[0]);
    assertTrue(scout.getActivePotionEffects().isEmpty());
    assertEquals(Material.AIR, scout.getInventory().getHelmet().getType());
    assertEquals(20, scout.getHealth());
    assertEquals(20, scout.getFoodLevel());
    assertEquals(0, scout.getFireTicks());
    assertEquals(ChatColor.WHITE + "Scout", scout.getDisplayName());
    // The guest was never on a team, so his low health is left alone.
    assertEquals(5, guest.getHealth());
    Spy.Spy.add(guest);
    run("wait 1.1");
    assertEquals(0, guest.getExp(), "the tick stops with the plugin");
    // The console is shared by every test class, so the plugin is enabled again for the tests that
    // follow.
    console.server.getPluginManager().enablePlugin(console.plugin);
  }
}
