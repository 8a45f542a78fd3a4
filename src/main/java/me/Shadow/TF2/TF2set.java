/*
 * Checks an area name typed by an admin against seven known areas. Each known area reports that it
 * is not implemented yet. Any other name, including TF2admin's "y" placeholder, prints the list of
 * areas.
 */
package me.Shadow.TF2;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class TF2set {
  
  public static void set(Player player, String area){
    // Lowercasing lets "REDBase" match "redbase". area must not be null here. TF2admin passes "y"
    // instead of null.
    area = area.toLowerCase();
    
    // The case labels must stay lowercase, because the input is lowercased above.
    switch(area){
    case "lobby":
      player.sendMessage(ChatColor.DARK_GRAY + "Function not implemented yet!");
      break;
      
    case "redlobby":
      player.sendMessage(ChatColor.DARK_GRAY + "Function not implemented yet!");
      break;
      
    case "redbase":
      player.sendMessage(ChatColor.DARK_GRAY + "Function not implemented yet!");
      break;
      
    case "blulobby":
      player.sendMessage(ChatColor.DARK_GRAY + "Function not implemented yet!");
      break;
      
    case "blubase":
      player.sendMessage(ChatColor.DARK_GRAY + "Function not implemented yet!");
      break;
      
    case "redflag":
      player.sendMessage(ChatColor.DARK_GRAY + "Function not implemented yet!");
      break;
      
    case "bluflag":
      player.sendMessage(ChatColor.DARK_GRAY + "Function not implemented yet!");
      break;
      
      // The list shows mixed-case names such as "REDBase", but matching ignores case.
      default:
      player.sendMessage(ChatColor.RED + "-------[TF2 Areas]-------");
      player.sendMessage(ChatColor.GRAY + "Lobby : Where players go when they leave");
      player.sendMessage(ChatColor.GRAY + "REDLobby : Where " +ChatColor.RED+"Red" +ChatColor.GRAY +" team waits");
      player.sendMessage(ChatColor.GRAY + "REDBase : "+ ChatColor.RED + "Red" +ChatColor.GRAY + " team's base");
      player.sendMessage(ChatColor.GRAY + "BLULobby : Where "+ ChatColor.BLUE+"BLU" +ChatColor.GRAY+" team waits");
      player.sendMessage(ChatColor.GRAY + "BLUBase : "+ ChatColor.BLUE + "BLU" +ChatColor.GRAY+ " team's base");
      player.sendMessage(ChatColor.GRAY + "REDflag : " + ChatColor.RED +"RED" +ChatColor.RED+ " team's flag");
      player.sendMessage(ChatColor.GRAY + "BLUflag : " + ChatColor.BLUE +"BLU" +ChatColor.BLUE+ " team's flag");
      
    }}}
