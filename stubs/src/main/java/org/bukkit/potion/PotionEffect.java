// Stand-in for the Bukkit server (API of the 1.5.2 era), written from the TF2 plugin's calls.
package org.bukkit.potion;

public class PotionEffect {
  private final PotionEffectType type;
  private final int duration, amplifier;

  public PotionEffect(PotionEffectType type, int duration, int amplifier) {
    this.type = type;
    this.duration = duration;
    this.amplifier = amplifier;
  }

  public PotionEffectType getType() {
    return type;
  }

  public int getDuration() {
    return duration;
  }

  public int getAmplifier() {
    return amplifier;
  }

  public String toString() {
    return type + " " + amplifier + " for " + duration;
  }
}
