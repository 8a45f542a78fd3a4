/*
 * Turns a player into a Medic. It clears their items and grants speed and regeneration, then gives
 * the Medic weapons, ammo, food and leather legs and boots. It tags the name and adds the player
 * to the shared Medic list that PlayerListener and Repeat read.
 */
package me.Shadow.TF2;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;

public class Medic
{
  public static ArrayList<Player> Medic = new ArrayList<>();

  public static void select(Player player) {
    Items.clear(player);

    // 36000 ticks is thirty minutes at the server's 20 ticks per second.
    Items.Potion(player, PotionEffectType.SPEED, 36000, 1);
    Items.Potion(player, PotionEffectType.REGENERATION, 36000, 1);

    Items.Give(player, Material.BLAZE_ROD, "Syringe Gun", 1);
    Items.Give(player, Material.FISHING_ROD, "Medigun", 1);

    Items.Give(player, Material.STONE_SWORD, "Bonesaw", 1);

    Items.Give(player, Material.ARROW, "Syringe", 64);

    Items.Give(player, Material.COOKED_BEEF, "Food", 4);

    Items.Equip(player, "legs", Material.LEATHER_LEGGINGS);
    Items.Equip(player, "boots", Material.LEATHER_BOOTS);

    NameTag.change(player, null, "Medic");
    Medic.add(player);
    player.sendMessage("You are now a Medic!");
  }
}
