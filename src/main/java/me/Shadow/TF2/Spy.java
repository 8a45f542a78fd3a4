/*
 * Gives a Spy kit, with no armour, and adds the player to the static Spy list. It also gives
 * experience after the other setup.
 */
package me.Shadow.TF2;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class Spy {

  /**
   * The Spy players. TF2.removeClass empties entries from this list when the player changes class
   * or leaves.
   */
  public static ArrayList<Player> Spy = new ArrayList<Player>();

  public static void select(Player player) {
    Items.clear(player);

    Items.Give(player, Material.STICK, "Pistol", 1);
    Items.Give(player, Material.IRON_SWORD, "Knife", 1);
    Items.Give(player, Material.WATCH, "Invisibility Watch", 1);
    Items.Give(player, Material.BOOK, "Disguise Kit", 1);
    Items.Give(player, Material.CLAY_BRICK, "Sapper", 1);
    Items.Give(player, Material.ARROW, "Bullets", 15);
    Items.Give(player, Material.COOKED_BEEF, "Food", 4);
    NameTag.change(player, null, "Spy");
    Spy.add(player);
    player.sendMessage("You are now an Spy!");
    // Adds 16 experience points on top of any the player already has. TF2join resets the level to
    // 0 on joining.
    player.giveExp(16);
  }
}
