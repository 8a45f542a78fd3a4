/*
 * Switches a player who is already in the TF2 game between the RED and BLU lists in TF2join. Each
 * switch resets the player's inventory, health, food and game mode (adventure), then sets their
 * name tag and team wool and clears their class and level.
 */
package me.Shadow.TF2;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;

public class TF2team {

	public static void change(Player player, String team){ 
		// Blank input shows the team list but does not return, so the membership check and the
		// switch below still run.
		if("".equals(team)){
			player.sendMessage(ChatColor.DARK_GRAY + "Teams: RED, BLU");
		}
		if (TF2join.BLU.contains(player) || TF2join.RED.contains(player)) {
		} else {
			player.sendMessage(ChatColor.DARK_GRAY + "You must be in TF2 to choose a team!");
			return;
		}
		// Lowercasing lets "RED", "Red" and "red" all select the same case.
		switch (team.toLowerCase()) {

		case "red":
			if (TF2join.RED.contains(player)) {
				player.sendMessage(ChatColor.DARK_GRAY + "You are already in RED team");
				return;
			}
			Items.clear(player);
            player.setHealth(20);
			player.setFoodLevel(200);
			player.setGameMode(GameMode.ADVENTURE);
			player.setCanPickupItems(true);
			// Removing the player from the other list first keeps them in only one team list.
			TF2join.BLU.remove(player);
			TF2join.RED.add(player);
			player.sendMessage(ChatColor.RED + "You joined RED team");
			NameTag.change(player, "r", "Default");
			Items.Wool(player, "red");
			TF2.removeClass(player);
			player.setLevel(0);
			break;

		case "blu":
			if (TF2join.BLU.contains(player)) {
				player.sendMessage(ChatColor.DARK_GRAY + "You are already in BLU team");
				return;
			}
			Items.clear(player);
            player.setHealth(20);
			player.setFoodLevel(200);
			player.setGameMode(GameMode.ADVENTURE);
			player.setCanPickupItems(true);
			TF2join.RED.remove(player);
			TF2join.BLU.add(player);
			player.sendMessage(ChatColor.BLUE + "You joined BLU team");
			NameTag.change(player, "b", "Default");
			Items.Wool(player, "blu");
			TF2.removeClass(player);
			player.setLevel(0);
			break;

		default:	
			player.sendMessage(ChatColor.DARK_GRAY + "Team '" + team + "' does not exisit");
			player.sendMessage(ChatColor.DARK_GRAY + "Teams: RED, BLU");

		} 
	}
}
