/*
 * Re-issues a player's class kit. For each class list that holds the player, it removes them and
 * calls that class's select, which wipes and rebuilds the kit and adds them back.
 */
package me.Shadow.TF2;

import org.bukkit.entity.Player;

public class Inventory {
	public static void restore(Player player){
		// Removing first stops select from adding a duplicate entry. If a player is in several
		// lists, each class runs in turn and the last one, Spy being last, leaves its kit.
		if (Scout.Scout.contains(player)){Scout.Scout.remove(player);Scout.select(player);}
		if (Soldier.Soldier.contains(player)){Soldier.Soldier.remove(player);Soldier.select(player);}
		if (Pyro.Pyro.contains(player)){Pyro.Pyro.remove(player);Pyro.select(player);}
		if (Demoman.Demoman.contains(player)){Demoman.Demoman.remove(player);Demoman.select(player);}
		if (Heavy.Heavy.contains(player)){Heavy.Heavy.remove(player);Heavy.select(player);}
		if (Engineer.Engineer.contains(player)){Engineer.Engineer.remove(player);Engineer.select(player);}
		if (Medic.Medic.contains(player)){Medic.Medic.remove(player);Medic.select(player);}
		if (Sniper.Sniper.contains(player)){Sniper.Sniper.remove(player);Sniper.select(player);}
		if (Spy.Spy.contains(player)){Spy.Spy.remove(player);Spy.select(player);}
	}
}
