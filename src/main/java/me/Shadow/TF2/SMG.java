/*
 * Lets a Sniper-class player fire one arrow per call, using up one "SMG Ammo" stone button.
 * Callers outside the Sniper list get nothing.
 */
package me.Shadow.TF2;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class SMG {
  
  public static void shoot(Player player){

    if (Sniper.Sniper.contains(player)) {
      // There is no cooldown here, so the fire rate depends only on how often this method is
      // called.
      ItemStack ammo = new ItemStack(Material.STONE_BUTTON, 1);
      ItemMeta meta = ammo.getItemMeta();
      meta.setDisplayName("SMG Ammo");
      ammo.setItemMeta(meta);
      if (player.getInventory().containsAtLeast(ammo, 1)) {
        player.launchProjectile(Arrow.class);
        player.getInventory().removeItem(ammo);
        player.updateInventory();
      } else {
      player.sendMessage(ChatColor.DARK_GRAY + "You need 'SMG Ammo'");
      }
    }
    
  }
  
}
