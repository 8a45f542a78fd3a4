// Stand-in for the Bukkit server (API of the 1.5.2 era), written from the TF2 plugin's calls.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack implements Cloneable {
  private final Material type;
  private int amount;
  private short durability;
  private ItemMeta meta = new ItemMeta();

  public ItemStack(Material type, int amount) {
    this.type = type;
    this.amount = amount;
  }

  public Material getType() {
    return type;
  }

  public int getAmount() {
    return amount;
  }

  public void setAmount(int amount) {
    this.amount = amount;
  }

  public void setDurability(short durability) {
    this.durability = durability;
  }

  /** Air has no meta, as on the server. */
  public ItemMeta getItemMeta() {
    return type == Material.AIR ? null : meta.clone();
  }

  public boolean setItemMeta(ItemMeta meta) {
    this.meta = meta.clone();
    return true;
  }

  /** Alike but for the amount: same type, data and display name. */
  public boolean isSimilar(ItemStack other) {
    return other != null && type == other.type && durability == other.durability
        && Objects.equals(meta.getDisplayName(), other.meta.getDisplayName());
  }

  public ItemStack clone() {
    ItemStack copy = new ItemStack(type, amount);
    copy.durability = durability;
    copy.meta = meta.clone();
    return copy;
  }

  public String toString() {
    String name = meta.getDisplayName() != null ? meta.getDisplayName()
        : type == Material.WOOL ? DyeColor.values()[durability] + " WOOL" : type.toString();
    return name + " x" + amount;
  }
}
