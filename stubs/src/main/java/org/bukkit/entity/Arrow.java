// Stand-in for the Bukkit API (stubs/, see README): an arrow.
package org.bukkit.entity;

public class Arrow extends Projectile {
    private int knockbackStrength;

    public Arrow() {
        super(EntityType.ARROW, "arrow");
    }

    public void setKnockbackStrength(int knockbackStrength) {
        this.knockbackStrength = knockbackStrength;
    }

    @Override
    public String toString() {
        return super.toString() + ", knockback " + knockbackStrength;
    }
}
