/*
 * For a player in the Pyro list, fires a burning snowball as a flare, using one fireball item
 * named "Flare gun Ammo". Without that ammo the player only gets a message.
 */
package me.Shadow.TF2;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Flaregun{
		public static void shoot(Player player){
			if (Pyro.Pyro.contains(player)){
			ItemStack fireball = new ItemStack(Material.FIREBALL, 1);
			ItemMeta meta = fireball.getItemMeta();
			meta.setDisplayName("Flare gun Ammo");
			fireball.setItemMeta(meta);
			
			if (player.getInventory().containsAtLeast(fireball, 1)){
				// The snowball spawns at eye height with the player as shooter and flies at 1.5
				// times the look direction; its 999 fire ticks keep it burning.
				Snowball snowball = player.getWorld().spawn(player.getEyeLocation(), Snowball.class);
				snowball.setShooter(player);
				snowball.setVelocity(player.getLocation().getDirection().multiply(1.5));
				snowball.setFireTicks(999);
				
				player.getInventory().removeItem(fireball);
				player.updateInventory();
			}
			else{player.sendMessage(ChatColor.DARK_GRAY + "You need 'Flare gun Ammo'");}
			}		
		}
}
