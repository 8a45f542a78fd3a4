/*
 * Fires the Heavy's minigun. A player in Heavy's list who holds an arrow named 'Minigun Ammo'
 * launches two arrows for one ammo item, and is warned if they have none.
 */
package me.Shadow.TF2;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Minigun
{
	public static void shoot(Player player)
	{
		if(Heavy.Heavy.contains(player))
		{
			// containsAtLeast compares meta as well, so only arrows with this display name count.
			ItemStack arrow = new ItemStack(Material.ARROW, 1);

			ItemMeta meta = arrow.getItemMeta();

			meta.setDisplayName("Minigun Ammo");
			arrow.setItemMeta(meta);
			if(player.getInventory().containsAtLeast(arrow, 1))
			{
				player.launchProjectile(Arrow.class);
				player.launchProjectile(Arrow.class);
				// Only one arrow is taken for the pair of shots.
				player.getInventory().removeItem(arrow);
				player.updateInventory();
				return;
			}
			else
				player.sendMessage(ChatColor.DARK_GRAY + "You need 'Minigun Ammo'");
		}
			return;
	}
}
