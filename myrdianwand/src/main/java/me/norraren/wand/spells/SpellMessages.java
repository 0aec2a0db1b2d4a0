/*
 * Builds the plugin's chat lines. Each method makes a blue and purple MW tag and sends the player
 * coloured text after it. The select and fire messages wrap a given spell name, and the unbound
 * message asks for a selection. sendSpellList sends a header, one line per spell and a warning.
 */
package me.norraren.wand.spells;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class SpellMessages {
    /**
     * Adds its own "!" after the name, so spellSelectMessage(p, "Comet!") shows "You selected:
     * Comet!!".
     */
    public void spellSelectMessage(Player p, String spell){
        String myrdianWand =  ChatColor.BLUE + "[" + ChatColor.DARK_PURPLE + "MW" + ChatColor.BLUE + "]" + " ";
        // RESET before the final green clears the bold dark red, so the trailing "!" is plain
        // green.
        p.sendMessage(myrdianWand + ChatColor.GREEN + "You selected: " + ChatColor.DARK_RED + ChatColor.BOLD + spell + ChatColor.RESET + ChatColor.GREEN + "!");
    }
    /**
     * Every spell class calls this as it casts, passing its name with the "!", so the text ends in
     * a double "!".
     */
    public void spellFireMessage(Player p, String spell){
        String myrdianWand =  ChatColor.BLUE + "[" + ChatColor.DARK_PURPLE + "MW" + ChatColor.BLUE + "]" + " ";
        p.sendMessage(myrdianWand + ChatColor.GREEN + "You fired: " + ChatColor.DARK_RED + ChatColor.BOLD + spell + ChatColor.RESET + ChatColor.GREEN + "!");
    }

    public void unboundMessage(Player p){
        String myrdianWand =  ChatColor.BLUE + "[" + ChatColor.DARK_PURPLE + "MW" + ChatColor.BLUE + "]" + " ";
        p.sendMessage(myrdianWand + ChatColor.GREEN + "You still have to: " + ChatColor.DARK_RED + ChatColor.BOLD + "SELECT SPELL" + ChatColor.RESET + ChatColor.GREEN + "!");
    }

    /**
     * Sends nine messages: a header, seven spells and a warning. The list starts with Leap, an
     * order that differs from the cycle in Spell.
     */
    public void sendSpellList(Player p){
        String myrdianWand =  ChatColor.BLUE + "[" + ChatColor.DARK_PURPLE + "MW" + ChatColor.BLUE + "]" + " ";
        p.sendMessage(myrdianWand + ChatColor.GREEN + "Spell page for: " + ChatColor.DARK_AQUA + ChatColor.BOLD + "Myrdian Wand" + ChatColor.RESET + ChatColor.GREEN + "!");
        p.sendMessage(myrdianWand + ChatColor.BOLD + ChatColor.GREEN +"'Leap!'" + ChatColor.DARK_RED + ChatColor.BOLD + " > " + ChatColor.RESET + ChatColor.DARK_AQUA +"Will shoot you in your direction!");
        p.sendMessage(myrdianWand + ChatColor.BOLD + ChatColor.GREEN +"'Comet!'" + ChatColor.DARK_RED + ChatColor.BOLD + " > " + ChatColor.RESET + ChatColor.DARK_AQUA +"Will fire a comet!");
        p.sendMessage(myrdianWand + ChatColor.BOLD + ChatColor.GREEN + "'Magic Arrow!'" + ChatColor.DARK_RED + ChatColor.BOLD + " > " + ChatColor.RESET + ChatColor.DARK_AQUA + "Will fire a magic arrow!");
        p.sendMessage(myrdianWand + ChatColor.BOLD + ChatColor.GREEN + "'Poison Arrow!'" + ChatColor.DARK_RED + ChatColor.BOLD + " > " + ChatColor.RESET + ChatColor.DARK_AQUA + "Will poision the target!");
        p.sendMessage(myrdianWand + ChatColor.BOLD + ChatColor.GREEN + "'Laser!'" + ChatColor.DARK_RED + ChatColor.BOLD + " > " + ChatColor.RESET + ChatColor.DARK_AQUA + "Laser your target!");
        p.sendMessage(myrdianWand + ChatColor.BOLD + ChatColor.GREEN + "'Vulcano!'" + ChatColor.DARK_RED + ChatColor.BOLD + " > " + ChatColor.RESET + ChatColor.DARK_AQUA + "Will put entity's around you in an vulcano!");
        p.sendMessage(myrdianWand + ChatColor.BOLD + ChatColor.GREEN + "'HulaHoop!'" + ChatColor.DARK_RED + ChatColor.BOLD + " > " + ChatColor.RESET + ChatColor.DARK_AQUA + "Make them fly!");
        p.sendMessage(myrdianWand + ChatColor.BOLD + ChatColor.RED + "Watch out: " + ChatColor.DARK_RED + ChatColor.BOLD + " > " + ChatColor.RESET + ChatColor.DARK_AQUA + "The spells are UPPERCASE sensitive!");
    }
}
