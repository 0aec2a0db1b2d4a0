// Stand-in for the Bukkit API (stubs/, see README): a plugin.
package org.bukkit.plugin;

public interface Plugin {
    String getName();
}
