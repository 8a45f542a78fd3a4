/*
 * Switches a team member in or out of a static chat list. On the way in it tells them which team
 * they are chatting with.
 */
package me.Shadow.TF2;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class TF2chat {

  /**
   * Players who have chat switched on. Other code can read this shared list to route their
   * messages.
   */
  public static ArrayList<Player> chatting = new ArrayList<Player>();

  public static void toggle(Player player){
    if(TF2join.BLU.contains(player) || TF2join.RED.contains(player)){
      // Calling this again on the same player undoes the first call.
      if(chatting.contains(player)){
        chatting.remove(player);
        player.sendMessage(ChatColor.GRAY + "You left TF2 chat!");
      }else{
        chatting.add(player);
        player.sendMessage(ChatColor.GRAY + "You are now chatting with:");
        if(TF2join.BLU.contains(player)){
          player.sendMessage(ChatColor.BLUE + "BLU team");

        }else{
          player.sendMessage(ChatColor.RED + "RED team");
        }player.sendMessage(ChatColor.DARK_GRAY + "Warning! work in progress!");
      }

    }else{
      player.sendMessage(ChatColor.GRAY + "You must be in TF2 game to use /TF2 chat");
    }


  }

}
