/*
 * Throws a grenade for a player who is not on cooldown. It consumes one TNT named "Grenades",
 * spawns primed TNT with a 30-tick fuse moving at 1.5 times the look direction, and then starts
 * the cooldown.
 */
package me.Shadow.TF2;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GLauncher{
	
	public static void shoot(Player player){
		// This get call sets Cooldown.time, which the else branch reports as the seconds left.
		if (Cooldown.get(player) == false){
			ItemStack Grenades = new ItemStack(Material.TNT, 1);
			ItemMeta meta = Grenades.getItemMeta();
			meta.setDisplayName("Grenades");
			Grenades.setItemMeta(meta);
			
			if (player.getInventory().containsAtLeast(Grenades, 1)){
				TNTPrimed tnt = player.getWorld().spawn(player.getEyeLocation(), TNTPrimed.class);
				tnt.setVelocity(player.getLocation().getDirection().multiply(1.5));
				tnt.setFuseTicks(30);
				player.getInventory().removeItem(Grenades);
				player.updateInventory();
				// add keys on the held item's name, so "Grenade Launcher" records into the 4000 ms
				// tnt map.
				Cooldown.add(player, "reloading");
			}
			else{player.sendMessage(ChatColor.DARK_GRAY + "You need 'Grenades'");}		
		}
		else{player.sendMessage("Your " + player.getItemInHand().getItemMeta().getDisplayName() + " is still reloading ("+Numbers.round(Cooldown.time)+")");
		}
	}
}
