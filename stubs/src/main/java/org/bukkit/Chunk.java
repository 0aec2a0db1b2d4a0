// Stand-in for the Bukkit API (stubs/, see README): a 16x16 column of the world.
package org.bukkit;

import org.bukkit.entity.Entity;

public class Chunk {
    private final World world;
    private final int x;
    private final int z;

    public Chunk(World world, int x, int z) {
        this.world = world;
        this.x = x;
        this.z = z;
    }

    public Entity[] getEntities() {
        return world.getEntities().stream().filter(entity -> {
            Chunk chunk = entity.getLocation().getChunk();
            return chunk.x == x && chunk.z == z;
        }).toArray(Entity[]::new);
    }
}
