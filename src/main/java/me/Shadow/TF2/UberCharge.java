/*
 * Tracks a Medic's ÜberCharge in static lists shared across the plugin. start records who is being
 * healed and marks the Medic as charging, stop clears that record, and use hands the recorded
 * patient to Repeat.UBERCHARGE.
 */
package me.Shadow.TF2;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class UberCharge {

	/**
	 * Keyed by the healing player; the value is the player being healed.
	 */
	public static HashMap<Player, Player> patient = new HashMap<Player, Player>();
	public static ArrayList<Player> finished = new ArrayList<>();
	public static ArrayList<Player> charge = new ArrayList<>();
	public static ArrayList<Player> charged = new ArrayList<>();
	
	public static void start(Player player, Player healing){
		if(finished.contains(player)){
			UberCharge.stop(player);
		} else {
			player.sendMessage(ChatColor.GOLD + "ÜberCharge is building up!");
		}
		// charge is a list, and remove() in stop drops one entry, so the Medic is added only once.
		if (!charge.contains(player)) charge.add(player);
		// put replaces any earlier patient, so a Medic tracks one target at a time.
		patient.put(player, healing);
	}
	
	public static void stop(Player player){
		// Players in finished are left untouched.
		if(!finished.contains(player)){
			player.sendMessage(ChatColor.GOLD + "ÜberCharge stopped Charging!");
			charge.remove(player);
			patient.remove(player);
			Repeat.UBERCHARGE.remove(player);
		}
	}
	
	public static void use(Player player){
		// Requires an earlier start, which is what fills patient.
		if(patient.containsKey(player)){
			charged.add(player);
			Repeat.UBERCHARGE.put(player, patient.get(player));
			finished.remove(player);
		} else {
			player.sendMessage(ChatColor.DARK_GRAY + "You must be buffing a teammate to unleash the ÜberCharge");
		}
	}
	
}
