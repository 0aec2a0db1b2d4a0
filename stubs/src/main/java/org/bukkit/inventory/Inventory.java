// Stand-in for the Bukkit API (stubs/, see README): a player's inventory; slots 0-8 are the hotbar.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class Inventory {
    private final ItemStack[] slots = new ItemStack[36];

    // Each item goes into the first empty slot
    public void addItem(ItemStack... items) {
        for (ItemStack item : items) {
            for (int i = 0; i < slots.length; i++) {
                if (slots[i] == null) {
                    slots[i] = item;
                    break;
                }
            }
        }
    }

    public ItemStack getItem(int slot) {
        return slots[slot];
    }

    @Override
    public String toString() {
        List<String> filled = new ArrayList<>();
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null) {
                filled.add(i + ": " + slots[i]);
            }
        }
        return filled.toString();
    }
}
