// Stand-in for the Bukkit server (API of the 1.5.2 era), written from the TF2 plugin's calls.
package org.bukkit.util;

public class Vector implements Cloneable {
  private double x, y, z;

  public Vector(double x, double y, double z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public Vector add(Vector other) {
    x += other.x;
    y += other.y;
    z += other.z;
    return this;
  }

  public Vector multiply(double factor) {
    x *= factor;
    y *= factor;
    z *= factor;
    return this;
  }

  public double length() {
    return Math.sqrt(x * x + y * y + z * z);
  }

  public Vector normalize() {
    return multiply(1 / length());
  }

  /** The angle to the other vector, in radians. */
  public float angle(Vector other) {
    double cos = (x * other.x + y * other.y + z * other.z) / (length() * other.length());
    return (float) Math.acos(Math.max(-1, Math.min(1, cos)));
  }

  public Vector clone() {
    return new Vector(x, y, z);
  }
}
