/*
 * Sends the plugin's chat lines to a player: each public method builds the same coloured "[MW] "
 * prefix and sends one or more fixed lines. Nothing is stored between calls, so the methods can be
 * called in any order on any instance. Most one-line messages share a layout: a red or yellow
 * label such as "Error:" or "Note,", a reset, the text in dark aqua, then a bold green semicolon.
 * Main calls these when a spell is cast during cooldown and when a wand or dagger craft is
 * refused.
 */
package me.norraren.wand;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class AlertMessages {

    /**
     * Sends four info lines: name, author, version and a pointer to '/mw help'. In the client a
     * colour code clears earlier formatting, so bold only shows where ChatColor.BOLD comes after
     * the colour it should apply to.
     */
    public void sendInfoMessage(Player p) {
        // Blue brackets around purple "MW", then a space. Each method builds its own copy of this
        // prefix.
        String myrdianWand = ChatColor.BLUE + "[" + ChatColor.DARK_PURPLE + "MW" + ChatColor.BLUE + "]" + " ";
        p.sendMessage(myrdianWand + ChatColor.GREEN + "Name: " + ChatColor.DARK_AQUA + "Myrdian Wand" + ChatColor.BOLD + ChatColor.GREEN + ";");
        p.sendMessage(myrdianWand + ChatColor.GREEN + "Made by: " + ChatColor.DARK_AQUA + "ExampleDeveloper" + ChatColor.BOLD + ChatColor.GREEN + ";");
        p.sendMessage(myrdianWand + ChatColor.GREEN + "Version: " + ChatColor.BOLD + ChatColor.DARK_AQUA + "3.7" + ChatColor.BOLD + ChatColor.GREEN + ";");
        p.sendMessage(myrdianWand + ChatColor.GREEN + "Use " + ChatColor.BOLD + ChatColor.GREEN
                + "'/mw help': " + ChatColor.DARK_AQUA + "Shows you the help menu!" + ChatColor.BOLD + ChatColor.GREEN + ";");
    }
    /**
     * Sends four command lines. Each has a bold green command, a bold dark red " > ", then a RESET
     * so the dark aqua description is not bold.
     */
    public void sendHelpMessage(Player p) {
        String myrdianWand = ChatColor.BLUE + "[" + ChatColor.DARK_PURPLE + "MW" + ChatColor.BLUE + "]" + " ";
        // The RESET after the bold name keeps the closing "!" plain green.
        p.sendMessage(myrdianWand + ChatColor.GREEN + "Help page for: " + ChatColor.DARK_AQUA + ChatColor.BOLD + "Myrdian Wand" + ChatColor.RESET + ChatColor.GREEN + "!");
        p.sendMessage(myrdianWand + ChatColor.BOLD + ChatColor.GREEN + "/mw getwand" + ChatColor.DARK_RED + ChatColor.BOLD + " > " + ChatColor.RESET + ChatColor.DARK_AQUA+"Will give you the wand!");
        p.sendMessage(myrdianWand + ChatColor.BOLD + ChatColor.GREEN + "/mw bind specific <spell>" + ChatColor.DARK_RED + ChatColor.BOLD + " > " + ChatColor.RESET + ChatColor.DARK_AQUA+"Will bind a specific spell to the wand!");
        p.sendMessage(myrdianWand + ChatColor.BOLD + ChatColor.GREEN + "/mw spell list" + ChatColor.DARK_RED + ChatColor.BOLD + " > " + ChatColor.RESET + ChatColor.DARK_AQUA+"Shows you a list of all the spells!");
        p.sendMessage(myrdianWand + ChatColor.BOLD + ChatColor.GREEN + "/mw cooldown <true | false>" + ChatColor.DARK_RED + ChatColor.BOLD + " > " + ChatColor.RESET + ChatColor.DARK_AQUA+"Enabled of disables your cooldown!");
    }
    /**
     * Main's craft handler calls this after cancelling a craft of the wand or dagger.
     */
    public void sendErrorMessagePerm(Player p){
        String myrdianWand = ChatColor.BLUE + "[" + ChatColor.DARK_PURPLE + "MW" + ChatColor.BLUE + "]" + " ";
        p.sendMessage(myrdianWand + ChatColor.RESET +ChatColor.BOLD+ ChatColor.RED + "Error: " + ChatColor.RESET + ChatColor.DARK_AQUA + "sorry but you don't seem to have permission to do that!" + ChatColor.BOLD + ChatColor.GREEN + ";");
    }
    public void sendNotOnCooldownListMessage(Player p){
        String myrdianWand = ChatColor.BLUE + "[" + ChatColor.DARK_PURPLE + "MW" + ChatColor.BLUE + "]" + " ";
        p.sendMessage(myrdianWand + ChatColor.RESET +ChatColor.BOLD+ ChatColor.RED + "Error: " + ChatColor.RESET + ChatColor.DARK_AQUA + "you are already no the 'No Cooldown' list!" + ChatColor.BOLD + ChatColor.GREEN + ";");
    }
    /**
     * Main's left-click handler sends this while the player is still in the on-cooldown list. That
     * check comes before any wand or permission check.
     */
    public void sendErrorMessageCooldown(Player p) {
        String myrdianWand = ChatColor.BLUE + "[" + ChatColor.DARK_PURPLE + "MW" + ChatColor.BLUE + "]" + " ";
        p.sendMessage(myrdianWand + ChatColor.RESET +ChatColor.BOLD+ ChatColor.RED + "Sorry, " + ChatColor.RESET + ChatColor.DARK_AQUA + "you can't use another spell yet!" + ChatColor.BOLD + ChatColor.GREEN + ";");
    }
    /**
     * Sent for a bad true/false argument. It shows True in green and False in red.
     */
    public void sendErrorMessageTrueOrFalse(Player p){
        String myrdianWand = ChatColor.BLUE + "[" + ChatColor.DARK_PURPLE + "MW" + ChatColor.BLUE + "]" + " ";
        p.sendMessage(myrdianWand + ChatColor.RESET +ChatColor.BOLD+ ChatColor.RED + "Error, " + ChatColor.RESET + ChatColor
                .DARK_AQUA + "illegal arguments! you may choose " + ChatColor.GREEN + "True " + ChatColor.DARK_AQUA + "or " + ChatColor.RED + "False" + ChatColor.RESET + ChatColor.BOLD + ChatColor.RED + "!" + ChatColor.BOLD + ChatColor.GREEN + ";");
    }
    /**
     * Confirms that cooldowns are off; the next method confirms they are back on.
     */
    public void sendNotifyMessageNoCooldown(Player p){
        String myrdianWand = ChatColor.BLUE + "[" + ChatColor.DARK_PURPLE + "MW" + ChatColor.BLUE + "]" + " ";
        p.sendMessage(myrdianWand + ChatColor.RESET +ChatColor.BOLD+ ChatColor.YELLOW + "Note, " + ChatColor.RESET + ChatColor.DARK_AQUA + "you don't have cooldowns!" + ChatColor.BOLD + ChatColor.GREEN + ";");
    }
    public void sendNotifyMessageYesCooldown(Player p){
        String myrdianWand = ChatColor.BLUE + "[" + ChatColor.DARK_PURPLE+ "MW" + ChatColor.BLUE + "]" + " ";
        p.sendMessage(myrdianWand + ChatColor.RESET +ChatColor.BOLD+ ChatColor.YELLOW + "Note, " + ChatColor.RESET + ChatColor.DARK_AQUA + "you now have cooldowns!" + ChatColor.BOLD + ChatColor.GREEN + ";");
    }
    /**
     * Generic bad-argument error that points the player to '/mw help'.
     */
    public void sendErrorMessageArg(Player p){
        String myrdianWand = ChatColor.BLUE + "[" + ChatColor.DARK_PURPLE+ "MW" + ChatColor.BLUE + "]" + " ";
        p.sendMessage(myrdianWand + ChatColor.BOLD+ ChatColor.RED + "Error: " + ChatColor.RESET + ChatColor.DARK_AQUA + "there is an illegal argument! Use '/mw help' to see " +
                "the help menu!" + ChatColor.BOLD + ChatColor.GREEN + ";");
    }
    public void sendErrorMessageWandNotInHand(Player p){
        String myrdianWand = ChatColor.BLUE + "[" + ChatColor.DARK_PURPLE+ "MW" + ChatColor.BLUE + "]" + " ";
        p.sendMessage(myrdianWand + ChatColor.BOLD+ ChatColor.RED + "Error: " + ChatColor.RESET + ChatColor.DARK_AQUA
                + "You don't seem to have the wand in your hand!" + ChatColor.BOLD + ChatColor.GREEN + ";");
    }
    /**
     * Lists two item names, each with a short form, in the same command-and-description layout as
     * the help page.
     */
    public void sendItemNameMessage(Player p){
        String myrdianWand = ChatColor.BLUE + "[" + ChatColor.DARK_PURPLE+ "MW" + ChatColor.BLUE + "]" + " ";
        p.sendMessage(myrdianWand + ChatColor.GREEN + "Wand page for: " + ChatColor.DARK_AQUA + ChatColor.BOLD + "Myrdian Wand" + ChatColor.RESET
                + ChatColor.GREEN + "!");
        p.sendMessage(myrdianWand + ChatColor.BOLD + ChatColor.GREEN + "'Myrdian Wand' or 'mw'" + ChatColor.DARK_RED + ChatColor.BOLD + " > " + ChatColor.RESET
                + ChatColor.DARK_AQUA+"Will give you the powerfull MyrdianWand!");
        p.sendMessage(myrdianWand + ChatColor.BOLD + ChatColor.GREEN + "'TroyanDagger' or 'td'" + ChatColor.DARK_RED + ChatColor.BOLD + " > " + ChatColor.RESET
                + ChatColor.DARK_AQUA+"Will give you a dagger made by the troyan gods!");
    }
}
