// Stand-in for the Bukkit server (API of the 1.5.2 era), written from the TF2 plugin's calls.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.Material;

/** 36 slots, the first nine the hotbar, plus the four armour slots. Stacks hold up to 64. */
public class PlayerInventory {
  private final ItemStack[] slots = new ItemStack[36];
  private ItemStack helmet, chestplate, leggings, boots;
  private int heldSlot;

  /** Fills alike stacks first, then empty slots; returns what did not fit, by argument index. */
  public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
    HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
    for (int i = 0; i < items.length; i++) {
      int amount = items[i].getAmount();
      for (int pass = 0; pass < 2; pass++) {
        for (int s = 0; s < slots.length && amount > 0; s++) {
          if (pass == 0 ? !items[i].isSimilar(slots[s]) : slots[s] != null) continue;
          if (slots[s] == null) {
            slots[s] = items[i].clone();
            slots[s].setAmount(0);
          }
          int moved = Math.min(amount, 64 - slots[s].getAmount());
          slots[s].setAmount(slots[s].getAmount() + moved);
          amount -= moved;
        }
      }
      if (amount > 0) left.put(i, withAmount(items[i], amount));
    }
    return left;
  }

  /** Takes each stack's amount from alike stacks; returns what could not be taken. */
  public HashMap<Integer, ItemStack> removeItem(ItemStack... items) {
    HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
    for (int i = 0; i < items.length; i++) {
      int amount = items[i].getAmount();
      for (int s = 0; s < slots.length && amount > 0; s++) {
        if (!items[i].isSimilar(slots[s])) continue;
        int taken = Math.min(amount, slots[s].getAmount());
        slots[s].setAmount(slots[s].getAmount() - taken);
        if (slots[s].getAmount() == 0) slots[s] = null;
        amount -= taken;
      }
      if (amount > 0) left.put(i, withAmount(items[i], amount));
    }
    return left;
  }

  private static ItemStack withAmount(ItemStack item, int amount) {
    ItemStack copy = item.clone();
    copy.setAmount(amount);
    return copy;
  }

  public boolean containsAtLeast(ItemStack item, int amount) {
    int count = 0;
    for (ItemStack slot : slots)
      if (item.isSimilar(slot)) count += slot.getAmount();
    return count >= amount;
  }

  /** Empties the 36 slots; the armour stays. */
  public void clear() {
    Arrays.fill(slots, null);
  }

  public ItemStack[] getContents() {
    return slots.clone();
  }

  public void setHeldItemSlot(int slot) {
    if (slot < 0 || slot > 8) throw new IllegalArgumentException("Slot is not between 0 and 8 inclusive");
    heldSlot = slot;
  }

  public ItemStack getItemInHand() {
    return slots[heldSlot] == null ? new ItemStack(Material.AIR, 0) : slots[heldSlot];
  }

  public ItemStack[] getArmorContents() {
    return new ItemStack[] {boots, leggings, chestplate, helmet};
  }

  public ItemStack getHelmet() {
    return helmet;
  }

  public void setHelmet(ItemStack item) {
    helmet = item;
  }

  public void setChestplate(ItemStack item) {
    chestplate = item;
  }

  public void setLeggings(ItemStack item) {
    leggings = item;
  }

  public void setBoots(ItemStack item) {
    boots = item;
  }
}
