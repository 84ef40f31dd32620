// Bukkit stand-in
package org.bukkit.inventory;

public class PlayerInventory {

    final ItemStack[] slots = new ItemStack[36];

    public ItemStack getItem(int slot) {
        return slots[slot];
    }

    /**
     * Returns no leftovers when full, unlike Bukkit.
     */
    public void addItem(ItemStack item) {
        for(int i = 0; i < slots.length; i++)
            if(slots[i] == null) {
                slots[i] = item;
                return;
            }
    }
}
