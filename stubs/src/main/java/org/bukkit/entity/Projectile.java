// Stand-in for the Bukkit API (stubs/, see README): an entity that someone shot.
package org.bukkit.entity;

public class Projectile extends Entity {
    private Entity shooter;

    public Projectile(EntityType type, String name) {
        super(type, name);
    }

    public Entity getShooter() {
        return shooter;
    }

    public void setShooter(Entity shooter) {
        this.shooter = shooter;
    }
}
