package me.Shadow.TF2;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;

public class Engineer{
	public static ArrayList<Player> Engineer = new ArrayList<Player>();
	
	public static void select(Player player){
		Items.clear(player);
		
		Items.Potion(player, PotionEffectType.DAMAGE_RESISTANCE, 36000, 1);
		// "Shotgun" and "Pistol" match the Cooldown cases, so these items get 3500 ms and 1100 ms
		// delays.
		Items.Give(player, Material.BLAZE_ROD, "Shotgun", 1);
		Items.Give(player, Material.STICK, "Pistol", 1);
		Items.Give(player, Material.IRON_HOE, "Wrench", 1);
		Items.Give(player, Material.DISPENSER, "Sentry", 1);
		Items.Give(player, Material.CHEST, "Dispenser", 1);
		Items.Give(player, Material.ENDER_PORTAL_FRAME, "Portal", 2);
		Items.Give(player, Material.MELON_SEEDS, "Shotgun Shells", 15);
		Items.Give(player, Material.ARROW, "Bullets", 15);
		Items.Give(player, Material.COOKED_BEEF, "Food", 4);
		
		Items.Equip(player, "chest", Material.LEATHER_CHESTPLATE);
		Items.Equip(player, "boots", Material.GOLD_BOOTS);
	
		NameTag.change(player, null, "Engineer");
		Engineer.add(player);
		player.sendMessage("You are now an Engineer!");
	}
}
