/*
 * Helpers that build kit pieces and apply them: named item stacks, potion effects, armor, team
 * wool helmets, and resets of inventory and effects. Each class's select calls clear first, then
 * Potion, Give and Equip.
 */
package me.Shadow.TF2;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.Wool;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

@SuppressWarnings("deprecation")
public class Items {
	
	public static void Give(Player p, Material item, String name, int amount){
		PlayerInventory inven = p.getInventory();
		ItemStack ITEM = new ItemStack(item, amount);
		ItemMeta meta = ITEM.getItemMeta();
		// With a null name the stack keeps its default display name.
		if (name != null){meta.setDisplayName(name);}
		ITEM.setItemMeta(meta);
		inven.addItem(ITEM);
	}
	
	public static void Potion(Player p, PotionEffectType potion,int time,int power){
		// power counts from 1, so power 2 becomes amplifier 1, which is level II. time is in
		// ticks, so 36000 ticks is 30 minutes at 20 ticks per second.
		p.addPotionEffect(new PotionEffect(potion, time, power-1));
	}

	/**
	 * Removes every active potion effect, empties the inventory and sets chest, leggings and boots
	 * to air. The helmet is left for removeHelm.
	 */
	public static void clear(Player p){
		ItemStack air = new ItemStack(Material.AIR,1);
		for(PotionEffect effect : p.getActivePotionEffects()){
			p.removePotionEffect(effect.getType());
		}
		p.getInventory().clear();
		p.getInventory().setChestplate(air);
		p.getInventory().setLeggings(air);
		p.getInventory().setBoots(air);
	}
	
	public static void Equip(Player p,String slot, Material item){
		ItemStack armor = new ItemStack(item, 1);
		armor.setDurability((short) -1);
		PlayerInventory inven = p.getInventory();
		
		// A slot name other than "chest", "legs" or "boots" sets nothing.
		switch (slot){
		case "chest": inven.setChestplate(armor); break;
		case "legs": inven.setLeggings(armor); break;
		case "boots": inven.setBoots(armor); break;
		}
	}
	
	public static void Wool(Player player, String team){
		Wool red = new Wool(DyeColor.RED);
		ItemStack redwool = red.toItemStack(1);
		
		Wool blu = new Wool(DyeColor.BLUE);
		ItemStack bluwool = blu.toItemStack(1);
		
		PlayerInventory inven = player.getInventory();
		
		// Team names match case-sensitively; any other value leaves the helmet unchanged.
		if ("blu".equals(team)){
			inven.setHelmet(bluwool);
		}
		else if ("red".equals(team)){
			inven.setHelmet(redwool);
		}
	}
	
	public static void removeHelm(Player player){
		ItemStack air = new ItemStack(Material.AIR,1);
		player.getInventory().setHelmet(air);
	}
}
