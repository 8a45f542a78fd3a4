/*
 * Calls the plugin's public static helpers directly, with no command or event in between, and
 * checks them by their effects on players, entities, scoreboards and messages. The players come
 * from joined, so the helpers see team and class lists filled as in play.
 */
package me.Shadow.TF2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Egg;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.scoreboard.DisplaySlot;
import org.junit.jupiter.api.Test;

class PublicCallsTest extends PluginTest {

  @Test
  void scoreboardTeamsObjectiveAndBoards() throws Exception {
    Player ann = joined("Ann", "red", "pyro");
    Scoreboard.onEnable();
    assertFalse(Scoreboard.red.allowFriendlyFire() || Scoreboard.blu.allowFriendlyFire());
    assertEquals(ChatColor.BLUE.toString(), Scoreboard.blu.getPrefix());
    // A second onEnable throws IllegalArgumentException, so it can run only once per set of
    // boards.
    assertThrows(IllegalArgumentException.class, Scoreboard::onEnable);
    Scoreboard.set(ann, "TF2");
    assertEquals(Scoreboard.TF2, ann.getScoreboard());
    Scoreboard.set(ann, "Main");
    assertEquals(Scoreboard.main, ann.getScoreboard());
    Scoreboard.add(ann, "red");
    assertTrue(Scoreboard.red.hasPlayer(ann));
    Scoreboard.remove(ann);
    assertFalse(Scoreboard.red.hasPlayer(ann));
    Scoreboard.display(ann);
    // display puts the player's class, as the objective's title, below names.
    assertEquals(DisplaySlot.BELOW_NAME, Scoreboard.TF2.getObjective("showclass").getDisplaySlot());
    assertEquals("Pyro", Scoreboard.TF2.getObjective("showclass").getDisplayName());
  }

  @Test
  void stickyBombsShootPlaceAndDetonate() throws Exception {
    Player demo = joined("Demo", "blu", "demoman");
    Items.Give(demo, Material.SLIME_BALL, "StickyBombs", 1);
    int eggs = spawned(Egg.class);
    StickyBomb.shoot(demo);
    StickyBomb.shoot(demo);
    assertEquals(eggs + 1, spawned(Egg.class));
    Location first = demo.getLocation().add(5, 0, 0);
    first.getBlock().setType(Material.STONE_PLATE);
    for (int i = 0; i < 8; i++)
      StickyBomb.place(demo, demo.getLocation().add(5 + i, 0, 0));
    // The level counts the bombs laid: 8 after eight placements.
    assertEquals(8, demo.getLevel());
    int tnt = spawned(TNTPrimed.class);
    // A ninth bomb sets off the oldest one as primed TNT and clears its pressure plate, so the
    // count stays at 8.
    StickyBomb.place(demo, demo.getLocation().add(20, 0, 0));
    assertEquals(tnt + 1, spawned(TNTPrimed.class));
    assertEquals(Material.AIR, first.getBlock().getType());
    assertEquals(8, demo.getLevel());
    StickyBomb.detonate(demo);
    // Detonating turns all 8 bombs into TNT, resets the level to 0 and drops the player's entry
    // from bomb8.
    assertEquals(tnt + 9, spawned(TNTPrimed.class));
    assertEquals(0, demo.getLevel());
    assertFalse(StickyBomb.bomb8.containsKey(demo));
  }

  @Test
  void helpersOtherClassesCall() throws Exception {
    Player ann = joined("Ann", "red", "sniper"), bob = joined("Bob", "blu", null);
    Items.Give(ann, Material.ARROW, "Rifle Ammo", 2);
    hold(ann, "Huntsman");
    Rifle.shoot(ann);
    assertEquals(1, count(ann, "Rifle Ammo"));
    assertEquals(30, newest(Arrow.class).getVelocity().length(), 1e-6);

    GodMode.add(bob);
    GodMode.add(bob);
    assertTrue(GodMode.get(bob));
    GodMode.remove(bob);
    assertFalse(GodMode.get(bob));
    assertTrue(told(bob).endsWith("You are now invulnerable!\nYou are no longer invulnerable!\n"));

    Wait.set("x", 100000);
    Wait.stop("x");
    assertTrue(Wait.get("x"));
    Wait.set("x", 100000);
    assertTrue(Wait.get("x"));
    Wait.set("x", 1);
    Thread.sleep(5);
    // A wait of 1 has run out after a 5 ms sleep, while one of 100000 has not.
    assertFalse(Wait.get("x"));

    assertTrue(BackStab.test(ann, bob));
    bob.teleport(new Location(bob.getWorld(), 0, 64, 0, 180, 0));
    // Turning Bob to yaw 180 makes the same test fail, so the way the victim faces decides the
    // result.
    assertFalse(BackStab.test(ann, bob));

    assertEquals("Sniper", TF2player.getClass(ann));
    assertEquals("Default", TF2player.getClass(bob));
    // Team names come back in lower case, and a player with no class reads "Default".
    assertEquals("blu", TF2player.getTeam(bob));

    Broadcast.RED("to red");
    Broadcast.BLU("to blu");
    Broadcast.TF2("to all");
    assertTrue(told(ann).endsWith("to red\nto all\n") && told(bob).endsWith("to blu\nto all\n"));

    KillStreak.add(ann);
    KillStreak.add(ann);
    assertEquals(2, KillStreak.get(ann));
    KillStreak.clear(ann);
    assertEquals(0, KillStreak.get(ann));

    hold(ann, "SMG");
    Cooldown.get(ann);
    assertTrue(told(ann).endsWith("Error\n"));
    Items.Give(ann, Material.BLAZE_ROD, "Pistol", 1);
    hold(ann, "Pistol");
    assertFalse(Cooldown.get(ann));
    Cooldown.add(ann, "reloading");
    // After a reload is added for the held Pistol, get reports it and leaves the static
    // Cooldown.time between 1.0 and 1.1.
    assertTrue(Cooldown.get(ann) && Cooldown.time > 1.0 && Cooldown.time <= 1.1);

    Items.Equip(ann, "boots", Material.GOLD_BOOTS);
    Items.Potion(ann, org.bukkit.potion.PotionEffectType.SPEED, 20, 3);
    assertEquals(Material.GOLD_BOOTS, ann.getInventory().getArmorContents()[0].getType());
    // The given level 3 becomes amplifier 2, so Items.Potion takes a level counted from 1; Equip
    // puts "boots" into armour slot 0.
    assertEquals(2, ann.getActivePotionEffects().iterator().next().getAmplifier());
    Items.removeHelm(ann);
    assertEquals(Material.AIR, ann.getInventory().getHelmet().getType());
  }
}
