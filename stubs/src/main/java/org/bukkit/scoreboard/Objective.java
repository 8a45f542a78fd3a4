// Stand-in for the Bukkit server (API of the 1.5.2 era), written from the TF2 plugin's calls.
package org.bukkit.scoreboard;

public class Objective {
  private String displayName = "";
  private DisplaySlot displaySlot;

  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(String name) {
    displayName = name;
  }

  public DisplaySlot getDisplaySlot() {
    return displaySlot;
  }

  public void setDisplaySlot(DisplaySlot slot) {
    displaySlot = slot;
  }
}
