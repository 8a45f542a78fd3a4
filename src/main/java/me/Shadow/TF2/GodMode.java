/*
 * Keeps invulnerable players in one shared static list, adding or removing each at most once and
 * messaging them only when their state actually changes.
 */
package me.Shadow.TF2;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class GodMode {
	public static ArrayList<Player> GodMode = new ArrayList<Player>();
	public static boolean x = false;

	public static void add(Player p) {
		if (!GodMode.contains(p)) {
			GodMode.add(p);
			p.sendMessage(ChatColor.GOLD + "You are now invulnerable!");
		}
	}

	public static void remove(Player p) {
		if (GodMode.contains(p)) {
			GodMode.remove(p);
			p.sendMessage(ChatColor.GOLD + "You are no longer invulnerable!");
		}
	}

	/**
	 * Stores the answer in the shared field x, so x reflects the latest check.
	 */
	public static boolean get(Player p) {
		if (GodMode.contains(p)) {
			x = true;
		} else
			x = false;
		return x;
	}
}
