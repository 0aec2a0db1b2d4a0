// Stand-in for the Bukkit API (stubs/, see README): the one world: flat ground, and the entities in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

public class World {
    // Blocks below this height are solid; players stand on it
    public static final int GROUND = 64;

    private final Server server;
    private final String name;
    private final List<Entity> entities = new ArrayList<>();

    public World(Server server, String name) {
        this.server = server;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Ground is flat here: stone below GROUND, air everywhere else.
     */
    public Block getBlockAt(Location location) {
        return new Block(location.getBlockY() < GROUND ? Material.STONE : Material.AIR);
    }

    public void spawnParticle(Particle particle, Location location, int count) {
        spawnParticle(particle, location, count, 0, 0, 0);
    }

    public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ) {
        spawnParticle(particle, location, count, offsetX, offsetY, offsetZ, null);
    }

    public <T> void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, T data) {
        server.show("particle " + particle + " x" + count + " at " + location + (data == null ? "" : " " + data));
    }

    /**
     * Only reported: nothing is harmed and true comes back every time, while in Bukkit explosions
     * damage entities and blocks.
     */
    public boolean createExplosion(Location location, float power) {
        server.show("explosion of power " + power + " at " + location);
        return true;
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        server.show("sound " + sound + " at " + location + ", volume " + volume + ", pitch " + pitch);
    }

    public <E extends Entity> E spawn(E entity, Location location) {
        entity.teleport(location);
        entities.add(entity);
        return entity;
    }

    public List<Entity> getEntities() {
        return entities;
    }
}
