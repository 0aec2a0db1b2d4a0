// Stand-in for the Bukkit API (stubs/, see README): who types a command.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    boolean hasPermission(String permission);
}
