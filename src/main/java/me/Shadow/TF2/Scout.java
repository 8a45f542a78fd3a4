/*
 * Turns a player into a Scout. It clears their items, then gives potion effects, named weapons,
 * ammo and leather armour through Items, sets the name tag, and adds them to the static Scout list
 * that other classes check.
 */
package me.Shadow.TF2;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;

public class Scout {

  /**
   * The Scout players. TF2.removeClass takes players out of this list, and TF2select calls it
   * before select.
   */
  public static ArrayList<Player> Scout = new ArrayList<Player>();

  public static void select(Player player) {
    // The inventory is cleared first, so kit left over from an earlier class is not kept.
    Items.clear(player);


    Items.Potion(player, PotionEffectType.JUMP, 36000, 2);
    Items.Potion(player, PotionEffectType.SPEED, 36000, 3);
    Items.Potion(player, PotionEffectType.WATER_BREATHING, 36000, 1);
    Items.Give(player, Material.BLAZE_ROD, "Shotgun", 1);
    Items.Give(player, Material.STICK, "Pistol", 1);
    Items.Give(player, Material.STONE_SWORD, "Three-Rune-Blade", 1);
    Items.Give(player, Material.ARROW, "Bullets", 20);
    Items.Give(player, Material.MELON_SEEDS, "Shotgun Shells", 30);
    Items.Give(player, Material.COOKED_BEEF, "Food", 4);
    Items.Equip(player, "chest", Material.LEATHER_CHESTPLATE);
    Items.Equip(player, "legs", Material.LEATHER_LEGGINGS);
    Items.Equip(player, "boots", Material.LEATHER_BOOTS);
    // Passing null here keeps the team letter that TF2join set, and only the class label changes.
    NameTag.change(player, null, "Scout");
    Scout.add(player);
    player.sendMessage("You are now a Scout!");
  }
}
