// Stand-in for the Bukkit API (stubs/, see README): the materials the plugin names, and the ground's.
package org.bukkit;

public enum Material {
    AIR, STONE, NETHER_STAR, DIAMOND, OBSIDIAN, IRON_SWORD, MAGMA_CREAM
}
