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
    for (int waited = 0; spy.getExp() == 16 && waited < 3000; waited += 50)
      Thread.sleep(50);
    assertTrue(spy.getExp() < 16, "the one-second tick drains the cloaked spy's bar");
  }

  @Test
  void disableResetsTeamPlayersOnly() throws Exception {
    Player scout = joined("Scout", "red", "scout");
    Player guest = login("Guest");
    guest.setHealth(5);
    scout.setHealth(5);
    scout.setFoodLevel(3);
    scout.setFireTicks(40);
    console.plugin.onDisable();
    assertTrue(log.contains("TF2 has been Disabled!"));
    assertFalse(Scout.Scout.contains(scout));
    assertNull(scout.getInventory().getContents()[0]);
    assertTrue(scout.getActivePotionEffects().isEmpty());
    assertEquals(Material.AIR, scout.getInventory().getHelmet().getType());
    assertEquals(20, scout.getHealth());
    assertEquals(20, scout.getFoodLevel());
    assertEquals(0, scout.getFireTicks());
    assertEquals(ChatColor.WHITE + "Scout", scout.getDisplayName());
    assertEquals(5, guest.getHealth());
  }
}
