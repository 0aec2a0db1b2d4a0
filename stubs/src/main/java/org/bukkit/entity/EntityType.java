// Stand-in for the Bukkit API (stubs/, see README): the kinds of entity.
package org.bukkit.entity;

public enum EntityType {
    ARROW, FIREBALL, PLAYER, ZOMBIE
}
