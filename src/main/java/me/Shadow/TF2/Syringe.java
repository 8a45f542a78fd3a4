/*
 * Fires one arrow per call, using up one arrow named "Syringe". There is no cooldown and no class
 * check.
 */
package me.Shadow.TF2;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Syringe {
  
  public static void shoot(Player player){

        // TF2abilities sends the held item "Syringe Gun" here. The ammo it checks is the separate
        // "Syringe" arrow.
        ItemStack arrow = new ItemStack (Material.ARROW, 1);
        ItemMeta meta = arrow.getItemMeta();
        meta.setDisplayName("Syringe");
        arrow.setItemMeta(meta);
        if(player.getInventory().containsAtLeast(arrow, 1)) {
          player.launchProjectile(Arrow.class);
          player.getInventory().removeItem(arrow);
          player.updateInventory();
        }else{
        player.sendMessage(ChatColor.DARK_GRAY + "You need 'Syringe'");
      }
  }
}
