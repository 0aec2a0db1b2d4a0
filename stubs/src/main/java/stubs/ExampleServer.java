// Stand-in for a Bukkit server (stubs/, see README): the example server. Given the plugin jar, it loads the plugin
// through its plugin.yml, then reads typed lines from standard input, one action a line, and prints what follows:
// chat, particles, sounds, explosions, cancelled events and each entity whose state the line changed.
package stubs;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Recipe;

public class ExampleServer {
    private final Server server = new Server();
    private final World world = server.getWorld("world");

    public ExampleServer(ClassLoader loader) throws Exception {
        server.load(loader);
    }

    public static void main(String[] args) throws Exception {
        URL jar = Path.of(args[0]).toUri().toURL();
        ExampleServer example = new ExampleServer(new URLClassLoader(new URL[] {jar}, ExampleServer.class.getClassLoader()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                example.run(line);
            } catch (RuntimeException e) {
                System.out.println("can't run '" + line + "': " + e + (e.getCause() == null ? "" : ", caused by " + e.getCause()));
            }
        }
        example.server.disable();
    }

    public Server getServer() {
        return server;
    }

    // Runs one typed line, then shows each entity whose state it changed
    public void run(String line) {
        String[] words = line.trim().split("\\s+");
        if (words[0].isEmpty()) {
            return;
        }
        server.show("> " + line.trim());
        Map<Entity, String> before = states();
        switch (words[0]) {
            case "join" -> world.spawn(new Player(words[1], Set.of(Arrays.copyOfRange(words, 2, words.length))),
                    new Location(world, 0, World.GROUND, 0));
            case "spawn" -> world.spawn(new LivingEntity(EntityType.ZOMBIE, words[1]), at(words, 2));
            case "hit" -> hit(words.length > 1 ? entity(words[1]) : null);
            // A Bukkit server advances its ticks by itself, about twenty a second, while here time
            // stands still until a tick line names how many to run, so delayed tasks fire only
            // then.
            case "tick" -> server.getScheduler().tick(Integer.parseInt(words[1]));
            default -> act((Player) entity(words[0]), words, line.trim().substring(words[0].length()).trim());
        }
        states().forEach((entity, state) -> {
            if (!state.equals(before.get(entity))) {
                server.show("  " + state);
            }
        });
    }

    private void act(Player player, String[] words, String rest) {
        if (rest.startsWith("/")) {
            server.dispatch(player, rest);
            return;
        }
        switch (words[1]) {
            case "hold" -> player.setHeldItemSlot(Integer.parseInt(words[2]));
            case "left" -> call(new PlayerInteractEvent(player, Action.LEFT_CLICK_AIR));
            case "right" -> call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR));
            case "look" -> {
                Location location = player.getLocation();
                location.setYaw(Float.parseFloat(words[2]));
                location.setPitch(Float.parseFloat(words[3]));
                player.teleport(location);
            }
            case "move" -> {
                Location to = at(words, 2);
                to.setYaw(player.getLocation().getYaw());
                to.setPitch(player.getLocation().getPitch());
                if (!call(new PlayerMoveEvent(player, player.getLocation(), to))) {
                    player.teleport(to);
                }
            }
            case "fall" -> {
                if (!call(new EntityDamageEvent(player, EntityDamageEvent.DamageCause.FALL))) {
                    player.damage(Double.parseDouble(words[2]));
                }
            }
            case "craft" -> {
                Recipe recipe = server.getRecipe(words[2]);
                if (recipe == null) {
                    throw new IllegalArgumentException("no recipe " + words[2]);
                }
                if (!call(new CraftItemEvent(recipe, player))) {
                    player.getInventory().addItem(recipe.getResult());
                }
            }
            default -> throw new IllegalArgumentException("unknown action " + words[1]);
        }
    }

    // The newest projectile lands on the entity, or on the ground below it, and is gone
    private void hit(Entity target) {
        List<Entity> entities = world.getEntities();
        Projectile projectile = null;
        for (Entity entity : entities) {
            if (entity instanceof Projectile) {
                projectile = (Projectile) entity;
            }
        }
        if (projectile == null) {
            throw new IllegalArgumentException("no projectile in flight");
        }
        Location landing = target != null ? target.getLocation() : projectile.getLocation();
        projectile.teleport(target != null ? landing : landing.subtract(0, landing.getY() - World.GROUND, 0));
        call(new ProjectileHitEvent(projectile, target));
        projectile.remove();
    }

    // Fires the event; true when a listener cancelled it
    private boolean call(Event event) {
        server.getPluginManager().callEvent(event);
        if (event.isCancelled()) {
            server.show("  " + event.getClass().getSimpleName() + " cancelled");
        }
        return event.isCancelled();
    }

    public Entity entity(String name) {
        return world.getEntities().stream().filter(entity -> entity.getName().equals(name)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no one named " + name));
    }

    // x y z from words[from...]
    private Location at(String[] words, int from) {
        return new Location(world, Double.parseDouble(words[from]), Double.parseDouble(words[from + 1]), Double.parseDouble(words[from + 2]));
    }

    private Map<Entity, String> states() {
        Map<Entity, String> states = new LinkedHashMap<>();
        world.getEntities().forEach(entity -> states.put(entity, entity.toString()));
        return states;
    }
}
