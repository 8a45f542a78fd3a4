/*
 * Holds an empty game-start hook.
 */
package me.Shadow.TF2;

public class TF2game {

  public void startgame(int timer){
  }
}
