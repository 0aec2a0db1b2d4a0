// Stand-in for the Bukkit API (stubs/, see README): chat colours, as the colour codes the client reads.
package org.bukkit;

public enum ChatColor {
    BLUE('9'), DARK_PURPLE('5'), DARK_AQUA('3'), DARK_RED('4'), DARK_GRAY('8'), GREEN('a'), RED('c'), GOLD('6'),
    YELLOW('e'), BOLD('l'), RESET('r');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }

    public static String stripColor(String text) {
        return text.replaceAll("\u00a7.", "");
    }
}
