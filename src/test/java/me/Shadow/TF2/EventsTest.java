/*
 * Drives the plugin's listeners with console lines such as "right", "left", "hit <name> <height>",
 * "kill <name>", "fall <n>" and "burn <n>", each acting for the named player. Outcomes are read
 * through entity counts in the world (spawned, newest), ammunition counts by display name, health,
 * potion effects and the chat each player was told. Some tests put the Medic into the static
 * UberCharge lists directly to skip waiting for a full meter.
 */
package me.Shadow.TF2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.entity.SmallFireball;
import org.bukkit.entity.Snowball;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

class EventsTest extends PluginTest {

  @Test
  void teamPlayersCannotPlaceButOthersCan() throws Exception {
    Player ann = joined("Ann", "red", "scout"), guest = login("Guest");
    guest.getInventory().addItem(new org.bukkit.inventory.ItemStack(Material.TNT, 1));
    // Ann's block place is cancelled, so her slot keeps the Shotgun, while the guest's TNT lands
    // at his feet.
    run("Ann place", "Guest place");
    assertEquals(1, count(ann, "Shotgun"));
    assertEquals(Material.TNT, guest.getLocation().getBlock().getType());
  }

  @Test
  void pickupOfIronRestoresKit() throws Exception {
    Player ann = joined("Ann", "red", "scout");
    hold(ann, "Pistol");
    // Firing the Pistol spends one of its 20 bullets. Picking up iron restores the kit to 20, and
    // the coal picked up afterwards never shows up in the inventory.
    run("Ann right", "Ann pickup iron_ingot", "Ann pickup coal 3");
    assertEquals(20, count(ann, "Bullets"));
    assertFalse(Arrays.stream(ann.getInventory().getContents()).anyMatch(item -> item != null && item.getType() == Material.COAL));
  }

  @Test
  void teamPlayersCannotDrop() throws Exception {
    Player ann = joined("Ann", "red", "scout");
    run("Ann drop");
    assertEquals(1, count(ann, "Shotgun"));
  }

  @Test
  void quitTakesTeamPlayerOut() throws Exception {
    Player ann = joined("Ann", "blu", "heavy");
    run("Ann quit");
    assertFalse(TF2join.BLU.contains(ann) || Heavy.Heavy.contains(ann));
    assertEquals(0, count(ann, "Minigun"));
    assertEquals(Material.AIR, ann.getInventory().getHelmet().getType());
  }

  @Test
  void weaponsFireUsingTheirAmmo() throws Exception {
    Player guard = joined("Guard", "red", null);
    int logged = log.size();
    guard.getInventory().addItem(new org.bukkit.inventory.ItemStack(Material.COAL, 1));
    run("Guard right", "Guard hold 1", "Guard right", "Guard left");
    // The log length is a baseline: right-clicking with an unnamed item or an empty slot, or
    // left-clicking, must log nothing, not even an exception.
    assertEquals(logged, log.size(), "an unnamed item or an empty hand fires nothing and throws nothing");
    Player scout = joined("Scout", "red", "scout");
    int arrows = spawned(Arrow.class);
    hold(scout, "Shotgun");
    // One Shotgun shot spawns six arrows and costs one of 30 shells. The second click falls inside
    // the reload and only reports the time left, rounded to one decimal and somewhere from 3.0 to
    // 3.9.
    run("Scout right", "Scout right");
    assertEquals(arrows + 6, spawned(Arrow.class));
    assertEquals(29, count(scout, "Shotgun Shells"));
    assertTrue(told(scout).matches("(?s).*Your Shotgun is reloading\nYour Shotgun is still reloading \\(3\\.\\d\\)\n"));
    hold(scout, "Pistol");
    run("Scout right");
    assertEquals(19, count(scout, "Bullets"));

    Player soldier = joined("Soldier", "red", "soldier");
    int snowballs = spawned(Snowball.class);
    // Five clicks spawn four rockets: the fourth shot starts the reload, and the fifth is refused
    // with 5.0 shown as the time left.
    run("Soldier right", "Soldier right", "Soldier right", "Soldier right", "Soldier right");
    assertEquals(snowballs + 4, spawned(Snowball.class));
    assertTrue(told(soldier).endsWith("Your Rocket Launcher is reloading\nYour Rocket Launcher is still reloading (5.0)\n"));

    Player pyro = joined("Pyro", "red", "pyro");
    run("Pyro right");
    assertEquals(126, count(pyro, "Flamethrower Ammo"));
    assertEquals(1, spawned(SmallFireball.class));
    hold(pyro, "Flare gun");
    run("Pyro right");
    assertEquals(999, newest(Snowball.class).getFireTicks());
    assertEquals(9, count(pyro, "Flare gun Ammo"));

    Player demo = joined("Demo", "red", "demoman");
    run("Demo right");
    // A grenade is primed TNT with a 30-tick fuse, which is 1.5 seconds at 20 ticks a second.
    assertEquals(30, newest(TNTPrimed.class).getFuseTicks());
    assertEquals(19, count(demo, "Grenades"));

    Player heavy = joined("Heavy", "red", "heavy");
    arrows = spawned(Arrow.class);
    run("Heavy right");
    assertEquals(arrows + 2, spawned(Arrow.class));
    assertEquals(127, count(heavy, "Minigun Ammo"));

    Player medic = joined("Medic", "red", "medic");
    run("Medic right");
    assertEquals(63, count(medic, "Syringe"));

    Player sniper = joined("Sniper", "red", "sniper");
    hold(sniper, "SMG");
    run("Sniper right");
    assertEquals(31, count(sniper, "SMG Ammo"));
    Items.clear(sniper);
    // After clearing, the SMG is the only item, so the shot finds no ammo and names the item it
    // needs.
    Items.Give(sniper, Material.STICK, "SMG", 1);
    hold(sniper, "SMG");
    run("Sniper right");
    assertTrue(told(sniper).endsWith("You need 'SMG Ammo'\n"));

    Player spy = joined("Spy", "red", "spy");
    hold(spy, "Invisibility Watch");
    run("Spy right");
    assertTrue(InvisWatch.invisible.contains(spy) && has(spy, PotionEffectType.INVISIBILITY));
    run("Spy right");
    assertFalse(InvisWatch.invisible.contains(spy) || has(spy, PotionEffectType.INVISIBILITY));
    spy.setExp(0);
    run("Spy right");
    assertFalse(InvisWatch.invisible.contains(spy));
    assertTrue(told(spy).endsWith("Refill your XP bar first!\n"));
    hold(spy, "Food");
    spy.setHealth(15);
    // Eating Food heals from 15 to 20 and uses one of the 4.
    run("Spy right");
    assertEquals(20, spy.getHealth());
    assertEquals(3, count(spy, "Food"));
  }

  @Test
  void medigunLeftClickNeedsFullMeter() throws Exception {
    Player medic = joined("Medic", "blu", "medic"), bob = joined("Bob", "blu", null);
    hold(medic, "Medigun");
    run("Medic left");
    assertTrue(told(medic).endsWith("Your ÜberCharge Meter isnt full!\n"));
    run("Medic right", "Medic hit Bob");
    // Moving the Medic from charge to finished skips the wait for a full meter, so the next left
    // click ÜberCharges the patient, Bob.
    UberCharge.charge.remove(medic);
    UberCharge.finished.add(medic);
    run("Medic left");
    assertTrue(told(bob).endsWith("[Medic]:Medic is ÜberCharging [Default]:Bob!!!\n"));
  }

  @Test
  void teamKillRestoresVictimAndCountsStreaks() throws Exception {
    Player ann = joined("Ann", "red", "scout"), bob = joined("Bob", "blu", "soldier");
    // Bob spends a rocket, and Ann's kill gives him back the full 20, tells him his own streak and
    // counts 1 for Ann.
    run("Bob right", "Ann kill Bob");
    assertEquals(20, count(bob, "Rockets"));
    assertEquals(1, KillStreak.get(ann));
    assertTrue(told(bob).endsWith("0 kills this life\n"));
    // A streak of 9 becomes 10 with Bob's next kill and is announced as dominating; Ann's kill
    // then announces that the streak ended.
    KillStreak.streaks.put(bob, 9L);
    run("Bob kill Ann");
    assertTrue(told(ann).endsWith("[Soldier]:Bob is dominating with a kill streak of: 10\n"));
    run("Ann kill Bob");
    assertTrue(told(ann).contains("[Soldier]:Bob's kill streak of: 10 was ended by [Scout]:Ann"));
    run("Bob /class medic");
    bob.setExp(0.5F);
    // A kill by a player in no game empties the Medic's bar to 0 but counts nothing for the
    // killer.
    run("login Guest", "Guest kill Bob");
    assertEquals(0, bob.getExp());
    assertEquals(0, KillStreak.get(console.player("Guest")));
  }

  @Test
  void soldierRocketBlowsUpWhereItLands() throws Exception {
    joined("Soldier", "red", "soldier");
    Player bob = joined("Bob", "blu", null);
    // The TNT appears 1.2 above Bob's feet, the height given on the hit line, with fuse 0 so it
    // goes off at once.
    run("Soldier right", "Soldier hit Bob 1.2");
    TNTPrimed tnt = newest(TNTPrimed.class);
    assertEquals(0, tnt.getFuseTicks());
    assertEquals(bob.getLocation().getY() + 1.2, tnt.getLocation().getY(), 1e-9);
  }

  @Test
  void projectileDamageByClass() throws Exception {
    Player pyro = joined("Pyro", "red", "pyro"), bob = joined("Bob", "blu", null), medic = joined("Medic", "blu", "medic");
    hold(pyro, "Flare gun");
    run("Pyro right", "Pyro hit Bob");
    assertEquals(100, bob.getFireTicks());
    run("Medic right", "Medic hit Pyro");
    assertEquals(19, pyro.getHealth());
    assertTrue(has(pyro, PotionEffectType.SLOW));
    Player sniper = joined("Sniper", "red", "sniper");
    // The hit height decides a headshot. At 1.6, Bob loses 8 health (20 to 12) and the Sniper is
    // told of the headshot. At 1.0, the Medic loses only 4 (20 to 16) and is slowed instead.
    run("Sniper right", "Sniper hit Bob 1.6", "Sniper right", "Sniper hit Medic 1.0");
    assertEquals(12, bob.getHealth());
    assertTrue(told(sniper).endsWith("Boom. Headshot\n"));
    assertTrue(medic.getHealth() == 16 && has(medic, PotionEffectType.SLOW));
    hold(medic, "Medigun");
    run("Medic right", "Medic hit Medic");
    assertTrue(told(medic).endsWith("You cannot heal yourself!\n"));
    // A Medigun hit on a teammate starts healing: both sides are told, and the Medic enters the
    // charge, healer and patient records.
    run("Medic right", "Medic right", "Medic hit Bob");
    assertTrue(told(medic).contains("You are healing: [Default]:Bob"));
    assertTrue(told(bob).contains("You are being buffed by: [Medic]:Medic"));
    assertTrue(UberCharge.charge.contains(medic) && Repeat.healers.contains(medic) && UberCharge.patient.get(medic) == bob);
  }

  @Test
  void reelingInStopsChargeAndHealing() throws Exception {
    Player medic = joined("Medic", "blu", "medic"), other = joined("Other", "blu", "medic");
    // Other's REGENERATION from the class is removed first, so the 36000-tick effect found at the
    // end is one applied during this test.
    other.removePotionEffect(PotionEffectType.REGENERATION);
    hold(medic, "Medigun");
    // The second right click while healing stops charging and clears the Medic from all three
    // records.
    run("Medic right", "Medic hit Other", "Medic right");
    assertTrue(told(medic).endsWith("ÜberCharge stopped Charging!\n"));
    assertFalse(UberCharge.charge.contains(medic) || Repeat.healers.contains(medic) || UberCharge.patient.containsKey(medic));
    assertTrue(other.getActivePotionEffects().stream().anyMatch(e -> e.getType() == PotionEffectType.REGENERATION && e.getDuration() == 36000));
  }

  @Test
  void classesIgnoreSomeDamage() throws Exception {
    Player scout = joined("Scout", "red", "scout"), pyro = joined("Pyro", "red", "pyro"), heavy = joined("Heavy", "red", "heavy");
    // Scout ignores fall damage and Pyro ignores burning, while Heavy takes both: 20 - 6 - 3 = 11.
    run("Scout fall 6", "Pyro burn 3", "Heavy fall 6", "Heavy burn 3");
    assertEquals(20, scout.getHealth());
    assertEquals(20, pyro.getHealth());
    assertEquals(11, heavy.getHealth());
    GodMode.add(heavy);
    run("Heavy fall 6");
    assertEquals(11, heavy.getHealth());
    Player medic = joined("Medic", "red", "medic");
    hold(medic, "Medigun");
    run("Medic right", "Medic hit Pyro");
    UberCharge.finished.add(medic);
    // With the ÜberCharge unleashed, the Medic and his patient Pyro both take no fall damage, and
    // the Pyro's flame on the Medic does nothing.
    run("Medic left", "Medic fall 6", "Pyro fall 6", "Pyro right", "Pyro hit Medic");
    assertEquals(20, medic.getHealth());
    assertEquals(20, pyro.getHealth());
    // After another right click, the same fall costs each of them 6, leaving 14.
    run("Medic right", "Medic fall 6", "Pyro fall 6");
    assertEquals(14, medic.getHealth());
    assertEquals(14, pyro.getHealth());
  }
}
