/*
 * For a player in the Pyro list, fires a small fireball in the direction they are looking. Each
 * shot uses two coal named "Flamethrower Ammo". Players outside the list get no response at all.
 */
package me.Shadow.TF2;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.entity.SmallFireball;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Flamethrower{
		public static void shoot(Player player){
			if (Pyro.Pyro.contains(player)){
			// The stack's amount of 2 sets both the containsAtLeast check and how many items
			// removeItem takes.
			ItemStack coal = new ItemStack(Material.COAL, 2);
			ItemMeta meta = coal.getItemMeta();
			meta.setDisplayName("Flamethrower Ammo");
			coal.setItemMeta(meta);
			
			if (player.getInventory().containsAtLeast(coal, 2)){
				player.launchProjectile(SmallFireball.class);
				
				player.getInventory().removeItem(coal);
				player.updateInventory();
			}
			else{player.sendMessage(ChatColor.DARK_GRAY + "You need 'Flamethrower Ammo'");}
			}		
		}
}
