// Stand-in for the Bukkit API (stubs/, see README): the potion effects the plugin gives.
package org.bukkit.potion;

public enum PotionEffectType {
    CONFUSION, BLINDNESS, LEVITATION, HEALTH_BOOST
}
