/*
 * Lets a player in either TF2join team call a medic, which sends a "MEDIC!" line naming the caller
 * to every player on both teams. A player on neither team only gets a refusal message.
 */
package me.Shadow.TF2;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Callmedic {
	
	public static void medic(Player player){
		if (TF2join.BLU.contains(player) || TF2join.RED.contains(player)){
			for (Player member : TF2join.BLU){
				member.sendMessage("<"+player.getName()+">" + ChatColor.DARK_RED + " MEDIC!");
				// strikeLightningEffect only shows lightning and does no damage; it runs once per
				// pass of the loop, so once for each team member.
				player.getWorld().strikeLightningEffect(player.getLocation());
			}
			for (Player member : TF2join.RED){
				member.sendMessage("<"+player.getName()+">" + ChatColor.DARK_RED + " MEDIC!");
				player.getWorld().strikeLightningEffect(player.getLocation());

			}
		}
		else{
			player.sendMessage(ChatColor.DARK_GRAY + "You must be in a TF2 game to call a medic!");
		}
	}
}
