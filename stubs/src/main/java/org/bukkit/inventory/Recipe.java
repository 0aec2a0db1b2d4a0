// Stand-in for the Bukkit API (stubs/, see README): a crafting recipe.
package org.bukkit.inventory;

import org.bukkit.NamespacedKey;

public interface Recipe {
    ItemStack getResult();

    NamespacedKey getKey();
}
