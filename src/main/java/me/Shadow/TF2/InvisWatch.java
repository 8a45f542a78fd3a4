package me.Shadow.TF2;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;

@SuppressWarnings("deprecation")
public class InvisWatch{
	
	public static ArrayList<Player> invisible = new ArrayList<Player>();

	/**
	 * Toggles the cloak depending on whether the player is already in the invisible list.
	 */
	public static void use(Player player){
		if (invisible.contains(player)){
			stop(player);
		}
		else{ 
			start(player); 
		}
	}
	
	public static void start(Player player){
		// Refuses when the bar holds 1 exp or less (of 17), where Repeat ends the cloak.
		if (bar(player) <= 1){player.sendMessage(ChatColor.DARK_GRAY + "Refill your XP bar first!");}
		else{ 
			invisible.add(player); 
			// Power 1 becomes amplifier 0 and lasts 30 minutes.
			Items.Potion(player, PotionEffectType.INVISIBILITY, 36000, 1);
			player.playEffect(player.getLocation(), Effect.SMOKE, 0);
			player.sendMessage(ChatColor.GREEN + "*Invisibility cloak activated.");
		}
	}
	
	/**
	 * The exp in the bar, from 0 to 17: getExp is the bar's fill from 0 to 1, and the bar holds 17
	 * exp below level 15.
	 */
	public static int bar(Player player){
		return Math.round(player.getExp() * 17);
	}
	
	/**
	 * Does nothing for a player who is not cloaked.
	 */
	public static void stop(Player player){
		if (invisible.contains(player)){
			invisible.remove(player);player.removePotionEffect(PotionEffectType.INVISIBILITY);
			player.playEffect(player.getLocation(), Effect.SMOKE, 0);
			player.sendMessage(ChatColor.GREEN + "*Invisibility cloak deactivated.");
		}
	}
}
