/*
 * Turns a player into a Pyro. It clears their items and gives the flamethrower, flare gun, fire
 * axe, their ammo and food. It equips gold chest, legs and boots, tags the name, and adds the
 * player to the Pyro list that PlayerListener checks for fire hits and fire-tick immunity.
 */
package me.Shadow.TF2;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class Pyro
{
  public static ArrayList<Player> Pyro = new ArrayList<>();

  public static void select(Player player) {
    Items.clear(player);

    Items.Give(player, Material.BLAZE_ROD, "Flamethrower", 1);

    Items.Give(player, Material.STICK, "Flare gun", 1);
    Items.Give(player, Material.DIAMOND_AXE, "Fire Axe", 1);

    // Given twice with 64 each, so 128 Flamethrower Ammo in total.
    Items.Give(player, Material.COAL, "Flamethrower Ammo", 64);
    Items.Give(player, Material.COAL, "Flamethrower Ammo", 64);

    Items.Give(player, Material.FIREBALL, "Flare gun Ammo", 10);

    Items.Give(player, Material.COOKED_BEEF, "Food", 5);

    Items.Equip(player, "chest", Material.GOLD_CHESTPLATE);
    Items.Equip(player, "legs", Material.GOLD_LEGGINGS);
    Items.Equip(player, "boots", Material.GOLD_BOOTS);

    NameTag.change(player, null, "Pyro");
    Pyro.add(player);
    player.sendMessage("You are now a Pyro!");
  }
}
