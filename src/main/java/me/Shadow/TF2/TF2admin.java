/*
 * Handles the admin subcommand for operators only. Only "set" is passed on, to TF2set, and any
 * other action prints a help line.
 */
package me.Shadow.TF2;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class TF2admin {

  public static void admin(Player player, String action, String area){
    if(player.isOp() == false){
      player.sendMessage(ChatColor.DARK_GRAY + "You must be an OP to use this command!");
    }else{
      // null becomes "x" so the switch below does not throw. "x" falls to the default help.
      if(action == null)
        action = "x";

    // A null area becomes "y", which TF2set lowercases and shows as its area list.
    if(area == null)
      area = "y";

    switch(action){

      case "set":
        TF2set.set(player, area);
        break;

      default:
        player.sendMessage(ChatColor.RED + "-------[TF2 Admin]-------");
        player.sendMessage(ChatColor.GRAY + "/TF2 admin set <area> : Sets areas for TF2");

    }
    }
  }}
