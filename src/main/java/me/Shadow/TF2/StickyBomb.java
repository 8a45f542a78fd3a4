/*
 * Tracks up to eight sticky-bomb locations per player, one static map per slot, and shows the bomb
 * count as the player's experience level. shoot spends one named slime ball to launch an egg.
 * place stores a location in the lowest free slot, or detonates slot one's bomb once all eight are
 * full. detonate explodes every stored bomb and clears the player's slots. The maps are keyed by
 * Player and shared by all callers, and an entry lasts until it is detonated or overwritten.
 */
package me.Shadow.TF2;

import java.util.HashMap;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Egg;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class StickyBomb{

	/**
	 * Slot one; a player has a key here only while this slot holds an unexploded bomb, and the
	 * same holds for slots two to eight below.
	 */
	public static HashMap<Player,Location> bomb1 = new HashMap<Player,Location>();
	public static HashMap<Player,Location> bomb2 = new HashMap<Player,Location>();
	public static HashMap<Player,Location> bomb3 = new HashMap<Player,Location>();
	public static HashMap<Player,Location> bomb4 = new HashMap<Player,Location>();
	public static HashMap<Player,Location> bomb5 = new HashMap<Player,Location>();
	public static HashMap<Player,Location> bomb6 = new HashMap<Player,Location>();
	public static HashMap<Player,Location> bomb7 = new HashMap<Player,Location>();
	public static HashMap<Player,Location> bomb8 = new HashMap<Player,Location>();
	
	public static void shoot(final Player player){
		// Ammo must match this material and display name, so only slime balls named exactly
		// "StickyBombs" count.
		final ItemStack grenade = new ItemStack( Material.SLIME_BALL , 1);
		final ItemMeta meta = grenade.getItemMeta();

		meta.setDisplayName("StickyBombs");
		grenade.setItemMeta(meta);

		if(player.getInventory().containsAtLeast(grenade,1)){
			// The egg is launched before the item is taken; since the template's amount is 1,
			// removeItem takes one matching slime ball.
			player.launchProjectile(Egg.class);
			player.getInventory().removeItem(grenade);
			player.updateInventory();
		}
	}
	
	/**
	 * Slots are tried in order one to eight and the level is set to the slot just filled; for
	 * example, a player with slots one and two taken gets slot three and level 3.
	 */
	public static void place(Player player, Location place){
		if(!bomb1.containsKey(player)){
			bomb1.put(player,place);
			player.setLevel(1);
		}
		else if(!bomb2.containsKey(player)){
			bomb2.put(player,place);
			player.setLevel(2);
		}
		else if(!bomb3.containsKey(player)){
			bomb3.put(player,place);
			player.setLevel(3);
		}
		else if(!bomb4.containsKey(player)){
			bomb4.put(player,place);
			player.setLevel(4);
		}
		else if(!bomb5.containsKey(player)){
			bomb5.put(player,place);
			player.setLevel(5);
		}
		else if(!bomb6.containsKey(player)){
			bomb6.put(player,place);
			player.setLevel(6);
		}
		else if(!bomb7.containsKey(player)){
			bomb7.put(player,place);
			player.setLevel(7);
		}
		else if(!bomb8.containsKey(player)){
			bomb8.put(player,place);
			player.setLevel(8);
		}
		else{
			// all eight slots used: blow up the first bomb and reuse its slot
			if(bomb1.get(player).getBlock().getType() == Material.STONE_PLATE)
			{
				// A stone pressure plate at the bomb's block is cleared to air before the
				// explosion; any other block type is left alone.
				bomb1.get(player).getBlock().setType(Material.AIR);
			}
			TNTPrimed tnt = player.getWorld().spawn(bomb1.get(player), TNTPrimed.class);
			// A fuse of zero ticks makes the spawned TNT explode at once instead of after the
			// usual delay.
			tnt.setFuseTicks(0);
			// The new location takes over slot one, so the count stays at 8.
			bomb1.put(player,place);
			player.setLevel(8);
		}
	}
	
	/**
	 * Each slot is checked on its own, so every filled slot explodes and is removed, even if
	 * earlier slots are empty.
	 */
	public static void detonate(Player player){
		if(bomb1.containsKey(player)){
			if(bomb1.get(player).getBlock().getType() == Material.STONE_PLATE)
			{
				bomb1.get(player).getBlock().setType(Material.AIR);
			}
			TNTPrimed tnt = player.getWorld().spawn(bomb1.get(player), TNTPrimed.class);
			tnt.setFuseTicks(0);
			bomb1.remove(player);
		}
		if(bomb2.containsKey(player)){
			if(bomb2.get(player).getBlock().getType() == Material.STONE_PLATE)
			{
				bomb2.get(player).getBlock().setType(Material.AIR);
			}
			TNTPrimed tnt = player.getWorld().spawn(bomb2.get(player), TNTPrimed.class);
			tnt.setFuseTicks(0);
			bomb2.remove(player);
		}
		if(bomb3.containsKey(player)){
			if(bomb3.get(player).getBlock().getType() == Material.STONE_PLATE)
			{
				bomb3.get(player).getBlock().setType(Material.AIR);
			}
			TNTPrimed tnt = player.getWorld().spawn(bomb3.get(player), TNTPrimed.class);
			tnt.setFuseTicks(0);
			bomb3.remove(player);
		}
		if(bomb4.containsKey(player)){
			if(bomb4.get(player).getBlock().getType() == Material.STONE_PLATE)
			{
				bomb4.get(player).getBlock().setType(Material.AIR);
			}
			TNTPrimed tnt = player.getWorld().spawn(bomb4.get(player), TNTPrimed.class);
			tnt.setFuseTicks(0);
			bomb4.remove(player);
		}
		if(bomb5.containsKey(player)){
			if(bomb5.get(player).getBlock().getType() == Material.STONE_PLATE)
			{
				bomb5.get(player).getBlock().setType(Material.AIR);
			}
			TNTPrimed tnt = player.getWorld().spawn(bomb5.get(player), TNTPrimed.class);
			tnt.setFuseTicks(0);
			bomb5.remove(player);
		}
		if(bomb6.containsKey(player)){
			if(bomb6.get(player).getBlock().getType() == Material.STONE_PLATE)
			{
				bomb6.get(player).getBlock().setType(Material.AIR);
			}
			TNTPrimed tnt = player.getWorld().spawn(bomb6.get(player), TNTPrimed.class);
			tnt.setFuseTicks(0);
			bomb6.remove(player);
		}
		if(bomb7.containsKey(player)){
			if(bomb7.get(player).getBlock().getType() == Material.STONE_PLATE)
			{
				bomb7.get(player).getBlock().setType(Material.AIR);
			}
			TNTPrimed tnt = player.getWorld().spawn(bomb7.get(player), TNTPrimed.class);
			tnt.setFuseTicks(0);
			bomb7.remove(player);
		}
		if(bomb8.containsKey(player)){
			if(bomb8.get(player).getBlock().getType() == Material.STONE_PLATE)
			{
				bomb8.get(player).getBlock().setType(Material.AIR);
			}
			TNTPrimed tnt = player.getWorld().spawn(bomb8.get(player), TNTPrimed.class);
			tnt.setFuseTicks(0);
			bomb8.remove(player);
		}
		// The level is reset to 0 even when the player had no bombs.
		player.setLevel(0);
	}
	
}
