/*
 * Counts shots by players on the Soldier class. Each player moves through three static lists, one
 * step per call, and the fourth call starts a "reloading" cooldown. Every call that gets past the
 * cooldown and class checks also fires one snowball if the player has a "Rockets" firework, and
 * uses it up. So one player gets four shots per reload.
 */
package me.Shadow.TF2;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class RocketLauncher {

  /**
   * Players whose last counted shot was their first. A player should be in at most one of these
   * three lists at a time.
   */
  public static ArrayList<Player> firedOnce = new ArrayList<Player>();
  public static ArrayList<Player> firedTwice = new ArrayList<Player>();
  public static ArrayList<Player> firedThrice = new ArrayList<Player>();


  public static void shoot(Player player) {
    if (!Cooldown.get(player)) {
      if (Soldier.Soldier.contains(player)) {
        {
          // The counter moves on before the ammo check, so a call with no Rockets still counts
          // toward the reload.
          if (RocketLauncher.firedOnce.contains(player)) {
            RocketLauncher.firedOnce.remove(player);
            RocketLauncher.firedTwice.add(player);
          }
          else
            if (RocketLauncher.firedTwice.contains(player)) {
              RocketLauncher.firedTwice.remove(player);
              RocketLauncher.firedThrice.add(player);
            }
            else
              if (RocketLauncher.firedThrice.contains(player)) {
                RocketLauncher.firedThrice.remove(player);
                // The fourth shot still fires below, in the same call as the cooldown starts.
                Cooldown.add(player, "reloading");
              } else {
                RocketLauncher.firedOnce.add(player);
              }
          // This builds a one-item stack named "Rockets" for the inventory to match against. An
          // unnamed firework does not count.
          ItemStack rockets = new ItemStack(Material.FIREWORK, 1);
          ItemMeta meta = rockets.getItemMeta();
          meta.setDisplayName("Rockets");
          rockets.setItemMeta(meta);
          if (player.getInventory().containsAtLeast(rockets, 1)) {
            player.launchProjectile(Snowball.class);
            player.getInventory().removeItem(rockets);
            player.updateInventory();
          } else {
            player.sendMessage(ChatColor.DARK_GRAY + "You need 'Rockets'");
          }
        }
      }

    } else
      player.sendMessage("Your " + player.getItemInHand().getItemMeta().getDisplayName() + " is still reloading (" + Numbers.round(Cooldown.time) + ")");
  }
}
