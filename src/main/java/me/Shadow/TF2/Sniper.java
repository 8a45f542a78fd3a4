/*
 * Gives a Sniper kit of bow, SMG stick, sword, arrows, SMG ammo, food and armour. It then tags the
 * player and adds them to the static Sniper list.
 */
package me.Shadow.TF2;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class Sniper {

  /**
   * SMG.shoot only fires for players in this list.
   */
  public static ArrayList<Player> Sniper = new ArrayList<Player>();

  public static void select(Player player) {
    Items.clear(player);

    Items.Give(player, Material.BOW, "Huntsman" , 1);
    // The SMG item is a plain stick. TF2abilities tells weapons apart by display name, not by
    // material.
    Items.Give(player, Material.STICK, "SMG", 1);
    Items.Give(player, Material.WOOD_SWORD, "Kukri", 1);
    Items.Give(player, Material.ARROW, "Arrows", 64);
    Items.Give(player, Material.STONE_BUTTON, "SMG Ammo", 32);
    Items.Give(player, Material.COOKED_BEEF, "Food" , 4);
    Items.Equip(player, "chest", Material.GOLD_CHESTPLATE);
    Items.Equip(player, "legs", Material.LEATHER_LEGGINGS);
    Items.Equip(player, "boots", Material.LEATHER_BOOTS);
    NameTag.change(player, null, "Sniper");
    Sniper.add(player);
    player.sendMessage("You are now a Sniper!");
  }
}
