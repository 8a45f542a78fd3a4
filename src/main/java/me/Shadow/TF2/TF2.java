/*
 * Holds game-wide helpers. Only removeClass does anything: it takes a player out of each of the
 * nine class lists.
 */
package me.Shadow.TF2;

import org.bukkit.entity.Player;

public class TF2 {


  /**
   * Each class list is checked on its own instead of through else-if. A player found in several
   * lists is removed from all of them, though only the first copy in each list.
   */
  public static void removeClass(Player player){
    if(Scout.Scout.contains(player)){
      Scout.Scout.remove(player);
    }if(Soldier.Soldier.contains(player)){
      Soldier.Soldier.remove(player);
    }if(Pyro.Pyro.contains(player)){
      Pyro.Pyro.remove(player);
    }if(Demoman.Demoman.contains(player)){
      Demoman.Demoman.remove(player);
    }if(Heavy.Heavy.contains(player)){
      Heavy.Heavy.remove(player);
    }if(Engineer.Engineer.contains(player)){
      Engineer.Engineer.remove(player);
    }if(Medic.Medic.contains(player)){
      Medic.Medic.remove(player);
    }if(Sniper.Sniper.contains(player)){
      Sniper.Sniper.remove(player);
    }if(Spy.Spy.contains(player)){
      Spy.Spy.remove(player);
    }
  }
  
  /**
   * These have empty bodies, so calling them has no effect.
   */
  public static void respawn(Player player){
    
  }
  
  public static void quit(Player player){
    
    
  }
}
