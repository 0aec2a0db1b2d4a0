// Stand-in for the Bukkit API (stubs/, see README): a recipe's key, in the plugin's namespace.
package org.bukkit;

import org.bukkit.plugin.Plugin;

public class NamespacedKey {
    private final String namespace;
    private final String key;

    public NamespacedKey(Plugin plugin, String key) {
        this.namespace = plugin.getName().toLowerCase();
        this.key = key;
    }

    @Override
    public String toString() {
        return namespace + ":" + key;
    }
}
