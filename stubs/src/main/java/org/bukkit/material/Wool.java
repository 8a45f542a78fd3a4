// Stand-in for the Bukkit server (API of the 1.5.2 era), written from the TF2 plugin's calls.
package org.bukkit.material;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Wool {
  private final DyeColor color;

  public Wool(DyeColor color) {
    this.color = color;
  }

  /** Wool of this colour; the colour is kept as the stack's data. */
  public ItemStack toItemStack(int amount) {
    ItemStack stack = new ItemStack(Material.WOOL, amount);
    stack.setDurability((short) color.ordinal());
    return stack;
  }
}
