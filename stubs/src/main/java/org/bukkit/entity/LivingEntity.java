// Stand-in for the Bukkit API (stubs/, see README): an entity with health and potion effects.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.potion.PotionEffect;

public class LivingEntity extends Entity {
    private final List<PotionEffect> effects = new ArrayList<>();
    private double health = 20;

    public LivingEntity(EntityType type, String name) {
        super(type, name);
    }

    public boolean addPotionEffect(PotionEffect effect) {
        effects.removeIf(old -> old.getType() == effect.getType());
        return effects.add(effect);
    }

    public List<PotionEffect> getActivePotionEffects() {
        return effects;
    }

    public double getHealth() {
        return health;
    }

    /**
     * Health may fall below zero and nothing dies, unlike Bukkit, where it stops at zero.
     */
    public void damage(double amount) {
        health -= amount;
    }

    @Override
    public String toString() {
        return super.toString() + ", health " + health + (effects.isEmpty() ? "" : ", effects " + effects);
    }
}
