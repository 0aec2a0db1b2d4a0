// Stand-in for the Bukkit API (stubs/, see README): the enchantments the plugin adds.
package org.bukkit.enchantments;

public enum Enchantment {
    DAMAGE_ALL, FIRE_ASPECT, KNOCKBACK
}
