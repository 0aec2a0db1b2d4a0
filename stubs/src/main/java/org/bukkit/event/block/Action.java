// Stand-in for the Bukkit API (stubs/, see README): what a player's click did.
package org.bukkit.event.block;

public enum Action {
    LEFT_CLICK_AIR, RIGHT_CLICK_AIR
}
