/*
 * Fires a six-pellet spread of arrows when the player has "Shotgun Shells". One shell is used per
 * blast, and the "reloading" cooldown starts after every shot. While the cooldown is active, the
 * player is told how long the held item has left.
 */
package me.Shadow.TF2;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.util.Vector;

public class Shotgun {

  public static void shoot(Player player) {
    if (!Cooldown.get(player)) {
      ItemStack shells = new ItemStack(Material.MELON_SEEDS, 1);
      ItemMeta meta = shells.getItemMeta();
      meta.setDisplayName("Shotgun Shells");
      shells.setItemMeta(meta);
      if (player.getInventory().containsAtLeast(shells, 1)) {
        for (int n = 0; n < 6; n++) {
          // Each pellet starts from the unit look direction scaled to speed 1.75. For example,
          // looking straight along +z gives (0, 0, 1.75).
          Vector velo = player.getLocation().getDirection().normalize().multiply(1.75);
          // Each axis gets 0 up to 0.2 added. The spread is therefore only toward +x, +y and +z,
          // for example (0.1, 0.05, 1.9).
          velo.add(new Vector(Math.random() * 0.2, Math.random() * 0.2, Math.random() * 0.2));
          Arrow pellet = player.launchProjectile(Arrow.class);
          pellet.setVelocity(velo);
        }
        // The shell is taken after the loop, so six pellets cost one melon seed.
        player.getInventory().removeItem(shells);
        player.updateInventory();
        Cooldown.add(player, "reloading");
      } else {
        player.sendMessage(ChatColor.DARK_GRAY + "You need 'Shotgun Shells'");
      }
    } else {
      player.sendMessage("Your " + player.getItemInHand().getItemMeta().getDisplayName() + " is still reloading (" + Numbers.round(Cooldown.time) + ")");
    }

  }
}
