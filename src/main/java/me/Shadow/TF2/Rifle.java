package me.Shadow.TF2;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.util.Vector;

public class Rifle 
{
	/** Shoots an arrow if the player has Rifle Ammo and is not reloading
	 * @param player The player the action is done on
	 */
	public static void shoot(Player player) 
	{
		// Fires only when not on cooldown.
		if (!Cooldown.get(player)) 
		{
			// Ammo
			ItemStack ammo = new ItemStack(Material.ARROW, 1);
			ItemMeta meta = ammo.getItemMeta();
			meta.setDisplayName("Rifle Ammo");
			ammo.setItemMeta(meta);
			
			// If we have ammo..
			if(player.getInventory().containsAtLeast(ammo, 1)) 
			{
				// The unit look direction is scaled by 30, giving 30 blocks per tick along the
				// aim.
				Vector velo = player.getLocation().getDirection().clone().multiply(30);
				player.launchProjectile(Arrow.class).setVelocity(velo);
				
				// Removes exactly one ammo arrow per shot.
				player.getInventory().removeItem(ammo);
				player.updateInventory();
				
				Cooldown.add(player, "reloading");
			} 
			else 
			{
				player.sendMessage(ChatColor.DARK_GRAY + "You need 'Rifle Ammo'");
			}
		} 
		else 
		{
			player.sendMessage("Your " + player.getItemInHand().getItemMeta().getDisplayName() + " is still reloading (" + Numbers.round(Cooldown.time) + ")" );
		}
	}
}
