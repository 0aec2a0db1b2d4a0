// Stand-in for the Bukkit API (stubs/, see README): the sounds the plugin plays.
package org.bukkit;

public enum Sound {
    ENTITY_CHICKEN_EGG
}
