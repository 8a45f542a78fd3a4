/*
 * Heals a player by 8 health, capped at 20, using one cooked beef named "Food".
 */
package me.Shadow.TF2;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Food{
	public static void eat(Player player){
		ItemStack Food = new ItemStack(Material.COOKED_BEEF, 1);
		ItemMeta meta = Food.getItemMeta();
		meta.setDisplayName("Food");
		Food.setItemMeta(meta);
		
		// Nothing happens at full health or without the named food; for example, 15 health heals
		// to 23, which is capped to 20.
		if (player.getInventory().containsAtLeast(Food, 1) && player.getHealth() < 20){
			int HP = player.getHealth() + 8;
			if (HP > 20){HP = 20;}
			player.setHealth(HP);
			player.getInventory().removeItem(Food);
			player.updateInventory();
		}
	}
}
