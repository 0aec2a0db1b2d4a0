// Stand-in for the Bukkit API (stubs/, see README): a fireball.
package org.bukkit.entity;

public class Fireball extends Projectile {
    public Fireball() {
        super(EntityType.FIREBALL, "fireball");
    }
}
