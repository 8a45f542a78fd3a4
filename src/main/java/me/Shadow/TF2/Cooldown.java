/*
 * Tracks weapon cooldowns for each player, keyed on the display name of the item in hand. add
 * stamps the current time in that weapon's map, and get compares the stamp with the weapon's
 * delay. get also leaves the remaining seconds in the shared static time, which callers such as
 * GLauncher read right after it returns, so get must run before time is read.
 */
package me.Shadow.TF2;

import java.util.HashMap;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Cooldown {
	/**
	 * Each map holds the System.currentTimeMillis() of a player's last shot with that weapon; a
	 * later add overwrites it, and nothing here removes it.
	 */
	public static HashMap<Player, Long> shotgun = new HashMap<Player, Long>();
	public static HashMap<Player, Long> pistol = new HashMap<Player, Long>();
	public static HashMap<Player, Long> rocket = new HashMap<Player, Long>();
	public static HashMap<Player, Long> tnt = new HashMap<Player, Long>();
	
	// remaining cooldown in seconds from the last call to get
	public static double time;

	
	public static void add(Player player,String message){
		// A held item whose name matches none of the four weapons records nothing, but the message
		// is still sent.
		switch (player.getItemInHand().getItemMeta().getDisplayName()){
		case "Shotgun" : shotgun.put(player, System.currentTimeMillis()); break;
		case "Pistol" : pistol.put(player, System.currentTimeMillis()); break;
		case "Rocket Launcher" : rocket.put(player, System.currentTimeMillis()); break;
		case "Grenade Launcher" : tnt.put(player, System.currentTimeMillis()); break;
		}
		
		player.sendMessage(ChatColor.DARK_GRAY + "Your " + player.getItemInHand().getItemMeta().getDisplayName()+ " is " + message);
	}
	
	
	/**
	 * Delays are 3500 ms for the shotgun, 1100 for the pistol, 5000 for the rocket launcher and
	 * 4000 for the grenade launcher; a player with no entry is not cooling.
	 */
	public static boolean get(Player player){
		boolean cooling = false;
		switch (player.getItemInHand().getItemMeta().getDisplayName()){
		case "Shotgun" : if(shotgun.containsKey(player)){
			// For a shot at 10000 ms with the clock now at 12000: 10000 + 3500 - 12000 = 1500 ms,
			// which becomes 1.5 seconds, so cooling is true. Zero or less means the weapon is
			// ready.
			time = shotgun.get(player) +3500- System.currentTimeMillis();
			time /= 1000;
			if (time < 0 || time == 0){cooling = false;}
			else{cooling = true;}
		}
		else{cooling = false;} break;
		
		case "Pistol" : if(pistol.containsKey(player)){
			time = pistol.get(player) +1100- System.currentTimeMillis();
			time /= 1000;
			if (time < 0 || time == 0){cooling = false;}
			else{cooling = true;}
		}
		else{cooling = false;} break;
		
		case "Rocket Launcher" : if(rocket.containsKey(player)){
			time = rocket.get(player) +5000- System.currentTimeMillis();
			time /= 1000;
			if (time < 0 || time == 0){cooling = false;}
			else{cooling = true;}
		}
		else{cooling = false;} break;
		
		case "Grenade Launcher": if(tnt.containsKey(player)){
			time = tnt.get(player) +4000- System.currentTimeMillis();
			time /= 1000;
			if (time < 0 || time == 0){cooling = false;}
			else{cooling = true;}
		}
		else{cooling = false;} break;
		
		// Any other held item name sends "Error" and returns false, and time keeps its previous
		// value.
		default : player.sendMessage("Error");
		}
		return cooling;
	}
	
}
