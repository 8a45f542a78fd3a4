/*
 * Sends the caller the display names of every player on each team, one line per team.
 */
package me.Shadow.TF2;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class TF2list {
  public static void show(Player player){
    player.sendMessage(ChatColor.GRAY + "-------[TF2 Players]-------");
    String blu = "";
    // Each name gets ", " added after it, including the last. An empty team prints just "BLU: ".
    for(int countera = 0; countera < TF2join.BLU.size(); countera++){

      blu = blu + TF2join.BLU.get(countera).getDisplayName() + ", ";
    }player.sendMessage(ChatColor.BLUE + "BLU: " + blu);

    String red = "";
    for(int counterb = 0; counterb < TF2join.RED.size(); counterb++){
      red = red + TF2join.RED.get(counterb).getDisplayName() + ", ";
    }player.sendMessage(ChatColor.RED + "RED: " + red);
  }

}
