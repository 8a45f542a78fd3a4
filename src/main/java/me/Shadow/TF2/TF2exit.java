/*
 * Takes a player off their team. Only if they were on one, it clears their items and helmet,
 * resets the name tag, drops their class and sets survival mode.
 */
package me.Shadow.TF2;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;

public class TF2exit {
  
  /**
   * A shared static flag. Every branch of leave sets it before it is read, so no value is carried
   * over from an earlier call.
   */
  static boolean leave = false;

  public static void leave(Player player){
    
    if(TF2join.BLU.contains(player)){
      TF2join.BLU.remove(player);
      player.sendMessage(ChatColor.BLUE + "You left BLU team!");
      leave =  true;
    }else
      if(TF2join.RED.contains(player)){
        TF2join.RED.remove(player);
        player.sendMessage(ChatColor.RED + "You left RED team!");
        leave = true;
      }else{
        player.sendMessage(ChatColor.DARK_GRAY + "You are not in a game!");
        leave = false;
      }
    // A player who was not on a team keeps their inventory and game mode.
    if(leave != false){
      Items.clear(player);
      Items.removeHelm(player);
      NameTag.reset(player);
      TF2.removeClass(player);
      player.setGameMode(GameMode.SURVIVAL);
    }
  }
}
