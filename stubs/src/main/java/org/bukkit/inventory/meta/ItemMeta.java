// Stand-in for the Bukkit server (API of the 1.5.2 era), written from the TF2 plugin's calls.
package org.bukkit.inventory.meta;

public class ItemMeta implements Cloneable {
  private String displayName;

  public String getDisplayName() {
    return displayName;
  }

  public boolean hasDisplayName() {
    return displayName != null;
  }

  public void setDisplayName(String name) {
    displayName = name;
  }

  /** A copy whose name is a new String, as a name read back from a server's item is. */
  public ItemMeta clone() {
    ItemMeta copy = new ItemMeta();
    copy.displayName = displayName == null ? null : new String(displayName);
    return copy;
  }
}
