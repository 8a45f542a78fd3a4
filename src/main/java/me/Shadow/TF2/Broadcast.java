/*
 * Sends a chat message to each player in the TF2join BLU or RED collection; TF2 messages RED
 * first, then BLU.
 */
package me.Shadow.TF2;

import org.bukkit.entity.Player;

public class Broadcast {
	
	public static void BLU(String message){
		for (Player blue : TF2join.BLU){
			blue.sendMessage(message);
		}
	}
	
	public static void RED(String message){
		for (Player red : TF2join.RED){
			red.sendMessage(message);
		}
	}
	
	public static void TF2(String message){
		RED(message);
		BLU(message);
	}
}
