package me.Shadow.TF2;

import org.bukkit.entity.Player;

public class BackStab {
	/**
	 * Shared across all callers; test() returns this flag as its result.
	 */
	public static boolean test = false;
	
	public static boolean test(Player player, Player attacked){
		
		double radians = Math.abs(player.getLocation().getDirection().angle(attacked.getLocation().getDirection()));
		
		return test;
		
	}

}
