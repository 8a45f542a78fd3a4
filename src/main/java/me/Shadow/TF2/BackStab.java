package me.Shadow.TF2;

import org.bukkit.entity.Player;

public class BackStab {
	/**
	 * Shared across all callers; test() returns this flag as its result.
	 */
	public static boolean test = false;
	
	public static boolean test(Player player, Player attacked){
		
		double radians = Math.abs(player.getLocation().getDirection().angle(attacked.getLocation().getDirection()));
		// Looking the same way as the attacked, less than 90 degrees apart, is a stab in the back.
		test = radians < Math.PI / 2;
		
		return test;
		
	}

}
