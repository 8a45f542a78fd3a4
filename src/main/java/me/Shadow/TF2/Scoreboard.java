/*
 * Keeps one TF2 scoreboard with RED, BLU and OBSERVERS teams beside the server's main board, all
 * created when the class loads. onEnable must run before display, which reads the "showclass"
 * objective that onEnable registers. set switches a player's board, and add and remove move
 * players in and out of teams.
 */
package me.Shadow.TF2;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.ScoreboardManager;
import org.bukkit.scoreboard.Team;

public class Scoreboard 
{
	// Main scoreboard, and the TF2 scoreboard with its teams
    public static ScoreboardManager manager = Bukkit.getScoreboardManager();
    public static org.bukkit.scoreboard.Scoreboard main = manager.getMainScoreboard();
    public static org.bukkit.scoreboard.Scoreboard TF2 = manager.getNewScoreboard();
    public static Team red = TF2.registerNewTeam("RED");
    public static Team blu = TF2.registerNewTeam("BLU");
    public static Team observers = TF2.registerNewTeam("OBSERVERS");
    
    /** Sets scoreboard for a player
     * @param p The player the function is used on
     * @param board The scoreboard that will be used
     */
    public static void set(Player p, String board) 
    {
    	// Lowercasing lets "Main" or "TF2" match, and any other name leaves the board unchanged.
    	String b = board.toLowerCase();
    	
    	if(b.equals("main")) 		p.setScoreboard(main);
    	else if(b.equals("tf2")) 	p.setScoreboard(TF2);
    }
    
    public static void onEnable() 
    {
        red.setAllowFriendlyFire(false);
        blu.setAllowFriendlyFire(false);
        
        red.setPrefix(ChatColor.RED + "");
        blu.setPrefix(ChatColor.BLUE + "");
        
        TF2.registerNewObjective("showclass", "class");
    }
    
    public static void display(Player player) 
    {
    	Objective objective = TF2.getObjective("showclass");
    	objective.setDisplaySlot(DisplaySlot.BELOW_NAME);
    	// The objective is shared, so this relabels it for every viewer, not only this player.
    	objective.setDisplayName(TF2player.getClass(player));
    }
    
    public static void remove(Player player) 
    {
    	// Only the first matching team is cleared, checked in the order red, blu, observers.
    	if(red.hasPlayer(player)) 
    	{
    		red.removePlayer(player);
    	}
    	else if(blu.hasPlayer(player)) 
    	{
    		blu.removePlayer(player);
    	}
    	else if(observers.hasPlayer(player)) 
    	{
    		observers.removePlayer(player);
    	}
    }
    
    public static void add(Player player, String team) 
    {
    	// Unlike set, names match case-sensitively here, and an unknown name joins no team.
    	switch(team) 
    	{
	    	case "blu": 		
	    		blu.addPlayer(player);
	    		break;
	    	case "red":			
	    		red.addPlayer(player);
	    		break;
	    	case "observers":	
	    		observers.addPlayer(player);
	    		break;
	    }
    }
}
