// Stand-in for the Bukkit server (API of the 1.5.2 era), written from the TF2 plugin's calls.
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {
  private final Map<String, Team> teams = new HashMap<String, Team>();
  private final Map<String, Objective> objectives = new HashMap<String, Objective>();

  public Team registerNewTeam(String name) {
    if (teams.containsKey(name)) throw new IllegalArgumentException("Team name '" + name + "' is already in use");
    Team team = new Team();
    teams.put(name, team);
    return team;
  }

  public Objective registerNewObjective(String name, String criteria) {
    // Only a duplicate name is refused here; the criteria is ignored, and the objective keeps no
    // name.
    if (objectives.containsKey(name)) throw new IllegalArgumentException("An objective of name '" + name + "' already exists");
    Objective objective = new Objective();
    objectives.put(name, objective);
    return objective;
  }

  public Objective getObjective(String name) {
    return objectives.get(name);
  }
}
