/*
 * Counts each player's kill streak in a map: add adds one or starts the count at 1, clear drops
 * the entry, and get returns 0 for a player with no entry. For example, two adds give 2.
 */
package me.Shadow.TF2;

import java.util.HashMap;

import org.bukkit.entity.Player;

public class KillStreak {
	
	public static HashMap<Player, Long> streaks = new HashMap<Player, Long>();
	
	public static void add(Player killer){
		if (streaks.containsKey(killer)){
			long streak=streaks.get(killer);
			streak++;
			streaks.put(killer, streak);
		}
		else{
			streaks.put(killer, 1L);
		}
	}
	
	public static void clear(Player player){
		if (streaks.get(player) != null){
			streaks.remove(player);
		}
	}
	
	public static long get(Player player){
		if (streaks.get(player) == null){return 0;}
		return streaks.get(player);
	}
}
