// Stand-in for the Bukkit API (stubs/, see README): the server. It loads one plugin through its plugin.yml,
// runs its commands, events and tasks, and shows on standard output what the plugin makes happen.
package org.bukkit;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final World world = new World(this, "world");
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final Map<String, Recipe> recipes = new HashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<String> shown = new ArrayList<>();
    private String pluginName;
    private JavaPlugin plugin;

    public Server() {
        Bukkit.setServer(this);
    }

    // Reads plugin.yml through the loader, constructs its main class, knows its commands and enables it
    @SuppressWarnings("unchecked")
    public void load(ClassLoader loader) throws Exception {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            if (in == null) {
                throw new IllegalArgumentException("no plugin.yml");
            }
            description = new Yaml().load(in);
        }
        pluginName = String.valueOf(description.get("name"));
        Map<String, Object> declared = (Map<String, Object>) description.get("commands");
        if (declared != null) {
            declared.keySet().forEach(name -> commands.put(name, new PluginCommand(name)));
        }
        plugin = (JavaPlugin) Class.forName(String.valueOf(description.get("main")), true, loader)
                .getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    public void disable() {
        plugin.onDisable();
    }

    // Runs a typed "/<label> <args>" line for the player
    public void dispatch(Player player, String line) {
        String[] words = line.substring(1).trim().split("\\s+");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null || command.getExecutor() == null) {
            show("Unknown command: " + words[0]);
            return;
        }
        command.getExecutor().onCommand(player, command, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    // One line on standard output, kept for the tests
    public void show(String line) {
        System.out.println(line);
        shown.add(line);
    }

    public List<String> getShown() {
        return shown;
    }

    public String getPluginName() {
        return pluginName;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    public void addRecipe(Recipe recipe) {
        recipes.put(recipe.getKey().toString(), recipe);
        show("recipe " + recipe);
    }

    public Recipe getRecipe(String key) {
        return recipes.get(key);
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public World getWorld(String name) {
        return world.getName().equals(name) ? world : null;
    }
}
