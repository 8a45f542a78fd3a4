package me.Shadow.TF2;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class TF2select {

  public static void select(Player player, String name){
    // Only team members can pick a class. The old class is dropped before the switch, so an
    // unknown name leaves no class and just shows the list. name is matched in lowercase without
    // being converted.
    if(!TF2join.BLU.contains(player) && !TF2join.RED.contains(player)){
      player.sendMessage(ChatColor.DARK_GRAY + "You must be in a TF2 game to select a class!");
    }else{
      //delete all old classes
      TF2.removeClass(player);

    switch(name){

      case "scout":

        Scout.select(player);
        break;

      case "soldier":

        Soldier.select(player);
        break;

      case"pyro":

        Pyro.select(player);
        break;

      case "demoman":

        Demoman.select(player);
        break;

      case "heavy":

        Heavy.select(player);
        break;

      case "engineer":

        Engineer.select(player);
        break;

      case "medic":

        Medic.select(player);
        break;

      case "sniper":

        Sniper.select(player);
        break;

      case "spy":

        Spy.select(player);
        break;
      default:

        player.sendMessage(ChatColor.RED + "-------[TF2 Classes]-------");
        player.sendMessage(ChatColor.GRAY + "Scout, Soldier, Pyro, Demoman, Heavy, Engineer, Medic, Sniper, Spy");

    }

    }}}
