/*
 * Fires a pistol shot gated by Cooldown. When no cooldown is running and the player holds an arrow
 * named 'Bullets', one arrow is launched, one bullet is removed and a 'reloading' cooldown starts.
 * Otherwise the player is told why.
 */
package me.Shadow.TF2;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Pistol
{
	public static void shoot(Player player)
	{
		if(!Cooldown.get(player))
		{
			ItemStack bullet = new ItemStack(Material.ARROW, 1);

			ItemMeta meta = bullet.getItemMeta();

			meta.setDisplayName("Bullets");
			bullet.setItemMeta(meta);
			if(player.getInventory().containsAtLeast(bullet, 1))
			{
				player.launchProjectile(Arrow.class);
				player.getInventory().removeItem(bullet);
				player.updateInventory();
				Cooldown.add(player, "reloading");
				return;
			}else{
				player.sendMessage(ChatColor.DARK_GRAY + "You need 'Bullets'");
				return;
			}
		}else{
			// Shows the held item's display name and Cooldown.time as rounded by Numbers.round.
			player.sendMessage("Your " + player.getItemInHand().getItemMeta().getDisplayName() + " is still reloading (" + Numbers.round(Cooldown.time) + ")");
			return;
		}
	}
}
