// Stand-in for the Bukkit server (API of the 1.5.2 era), written from the TF2 plugin's calls.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public class Item extends Entity {
  private ItemStack itemStack;

  public ItemStack getItemStack() {
    return itemStack;
  }

  public void setItemStack(ItemStack stack) {
    itemStack = stack;
  }
}
