/*
 * Holds the two player lists that decide who must wait between wand spells.
 */
package me.norraren.wand;

import java.util.ArrayList;

import org.bukkit.entity.Player;

public class CooldownData {

    public ArrayList<Player> playersOnCooldown = new ArrayList<>();
    // The 'No Cooldown' list
    public ArrayList<Player> playersWithoutCooldown = new ArrayList<>();

}
