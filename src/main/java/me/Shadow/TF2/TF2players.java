/*
 * Keeps a static map from players to lists of blocks, and has an add method whose body is empty.
 */
package me.Shadow.TF2;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class TF2players {

  /**
   * The map is final, but its contents can still change.
   */
  public static final HashMap<Player, ArrayList<Block>> players = new HashMap<Player, ArrayList<Block>>();
  
  public static void addplayer(String p){
   
  }
  

  
}
