/*
 * Puts a new player on the smaller team, or on a random team when both are the same size. It first
 * resets their items and stats, then gives them a team name tag and team wool.
 */
package me.Shadow.TF2;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class TF2join {

  /**
   * The team rosters. Most team checks elsewhere, such as chat, abilities, class select and exit,
   * read these lists.
   */
  public static ArrayList<Player> RED = new ArrayList<Player>();
  public static ArrayList<Player> BLU = new ArrayList<Player>();

  public static void join(Player player) {

    // SELECTING TEAM


    Random random = new Random();

    // A player already on a team is left unchanged and gets an error message.
    if (!RED.contains(player) && !BLU.contains(player)) {
      Items.clear(player);
      player.setHealth(20);
      player.setFoodLevel(200);
      player.setCanPickupItems(true);
      player.setLevel(0);
      // Two balanced teams get a coin flip. Otherwise, for example with RED 3 and BLU 2, the
      // player goes to BLU. These three branches cover every case.
      if (RED.size() == BLU.size()) {
        // When there are Equal people on each team
        int number = random.nextInt(2);
        if (number == 0) {
          RED.add(player);
          player.sendMessage(ChatColor.RED + "You joined RED team");
          NameTag.change(player, "r", "Default");
          Items.Wool(player, "red");
        } else {
          BLU.add(player);
          player.sendMessage(ChatColor.BLUE + "You joined BLU team");
          NameTag.change(player, "b", "Default");
          Items.Wool(player, "blu");
        }
      } else
        if (RED.size() > BLU.size()) {
          // When BLU team needs a player

          BLU.add(player);
          player.sendMessage(ChatColor.BLUE + "You joined BLU team");
          NameTag.change(player, "b", "Default");
          Items.Wool(player, "blu");
        } else
          if (RED.size() < BLU.size()) {
            // When RED team needs a player

            RED.add(player);
            player.sendMessage(ChatColor.RED + "You joined RED team");
            NameTag.change(player, "r", "Default");
            Items.Wool(player, "red");
          }
    } else{
      // The "/class" prompt after this block is sent even to players who were already in a game.
      player.sendMessage(ChatColor.DARK_GRAY + "You are already in a game!");
    }player.sendMessage(ChatColor.GRAY + "Now select a class with /class");
  }
}
