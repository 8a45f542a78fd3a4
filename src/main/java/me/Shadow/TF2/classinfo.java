/*
 * Sends a player a short chat card for one TF2 class, chosen by the class name: a red header and
 * three gray lines for type, weapon and bonus. Any other name prints the list of all classes.
 */
package me.Shadow.TF2;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class classinfo {
	
	public static void show(Player player, String args){

		// A String switch matches exactly, so args must be lowercase; for example, "Soldier" falls
		// to the default list. A null args throws NullPointerException before any case is tested.
		switch(args){
		
		// Each case returns after its four lines, so no case falls into the next.
		case "soldier":
			player.sendMessage(ChatColor.RED + "-------[TF2 Soldier]-------");
			player.sendMessage(ChatColor.GRAY + "Type: Offensive/Defensive");
			player.sendMessage(ChatColor.GRAY + "Weapon: RPG");
			player.sendMessage(ChatColor.GRAY + "Bonus: Rocket Jump, Grenades");
			return;
		case "demoman":
			player.sendMessage(ChatColor.RED + "-------[TF2 Demoman]-------");
			player.sendMessage(ChatColor.GRAY + "Type: Assist");
			player.sendMessage(ChatColor.GRAY + "Weapon: Explosives");
			player.sendMessage(ChatColor.GRAY + "Bonus: Bombs, Sticky Bombs");
			return;
		case "pyro":
			player.sendMessage(ChatColor.RED + "-------[TF2 Pyro]-------");
			player.sendMessage(ChatColor.GRAY + "Type: Offensive");
			player.sendMessage(ChatColor.GRAY + "Weapon: Flamethrower");
			player.sendMessage(ChatColor.GRAY + "Bonus: Fire Resistance, 1-Hit Fire kill");
			return;
		case "medic":
			player.sendMessage(ChatColor.RED + "-------[TF2 Medic]-------");
			player.sendMessage(ChatColor.GRAY + "Type: Assist");
			player.sendMessage(ChatColor.GRAY + "Weapon: Syringegun");
			player.sendMessage(ChatColor.GRAY + "Bonus: Heal, Speed Heal");
			return;
		case "heavy":
			player.sendMessage(ChatColor.RED + "-------[TF2 Heavy]-------");
			player.sendMessage(ChatColor.GRAY + "Type: Offensive");
			player.sendMessage(ChatColor.GRAY + "Weapon: Machinegun");
			player.sendMessage(ChatColor.GRAY + "Bonus: Rapidfire, Highdefense");
			return;
		case "engineer":
			player.sendMessage(ChatColor.RED + "-------[TF2 Engineer]-------");
			player.sendMessage(ChatColor.GRAY + "Type: Assist");
			player.sendMessage(ChatColor.GRAY + "Weapon: Shotgun");
			player.sendMessage(ChatColor.GRAY + "Bonus: Sentries, Barrage");
			return;
		
		case "scout":
			player.sendMessage(ChatColor.RED + "-------[TF2 Scout]-------");
			player.sendMessage(ChatColor.GRAY + "Type: Offensive");
			player.sendMessage(ChatColor.GRAY + "Weapon: Shotgun");
			player.sendMessage(ChatColor.GRAY + "Bonus: Speed, Jump");
			return;
		case "sniper":
			player.sendMessage(ChatColor.RED + "-------[TF2 Sniper]-------");
			player.sendMessage(ChatColor.GRAY + "Type: Assist");
			player.sendMessage(ChatColor.GRAY + "Weapon: SniperRifle");
			player.sendMessage(ChatColor.GRAY + "Bonus: Headshot, Jarate");
			return;
		case "spy":
			player.sendMessage(ChatColor.RED + "-------[TF2 Spy]-------");
			player.sendMessage(ChatColor.GRAY + "Type: Assist");
			player.sendMessage(ChatColor.GRAY + "Weapon: Revolver");
			player.sendMessage(ChatColor.GRAY + "Bonus: Backstab, Stealth");
			return;
		// The literal text "null" has no body of its own and falls through into default, giving
		// the class list.
		case "null":
			
		// Reached for every unmatched name; the list names the nine classes handled above.
		default:
			player.sendMessage(ChatColor.RED + "-------[TF2 Classes]-------");
			player.sendMessage(ChatColor.GRAY + "Scout, Soldier, Pyro, Demoman, Heavy, Engineer, Medic, Sniper, Spy");
			return;
		}
		
	}
	
}
