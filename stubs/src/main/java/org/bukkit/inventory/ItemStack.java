// Stand-in for the Bukkit API (stubs/, see README): a stack of items.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private final int amount;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() {
        return type;
    }

    // A copy, which setItemMeta writes back
    public ItemMeta getItemMeta() {
        return new ItemMeta(meta);
    }

    /**
     * Always true here; Bukkit gives false for meta the material can't take.
     */
    public boolean setItemMeta(ItemMeta meta) {
        this.meta = new ItemMeta(meta);
        return true;
    }

    @Override
    public String toString() {
        return amount + " " + type + meta;
    }
}
