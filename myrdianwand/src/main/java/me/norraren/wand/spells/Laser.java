/*
 * Casts a beam of coloured dust along the caster's look direction and sets entities near it on
 * fire. Each of 48 steps moves further out and spawns five dust colours at that point. It also
 * ignites other entities within 1.5 blocks for 40 ticks. The fire message follows the loop.
 */
package me.norraren.wand.spells;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class Laser {
    public void launchLaser(Player p){
        SpellMessages spellMessages = new SpellMessages();
        Location loc = p.getLocation();
        double time = 0;
        Vector dir = loc.getDirection();
        for(int i = 0; i < 48; i++){
            // time runs 0.25, 0.5 and so on up to 12, so the points lie 0.25 to 12 blocks along
            // the direction. Each point is also raised 1.25 blocks above the feet.
            time = time + 0.25;
            double x = dir.getX()*time;
            double y = dir.getY()*time+1.25;
            double z = dir.getZ()*time;

            loc.add(x,y,z);
            Particle.DustOptions dustR = new Particle.DustOptions(Color.RED, 1);
            Particle.DustOptions dustB = new Particle.DustOptions(Color.BLUE, 1);
            Particle.DustOptions dustP = new Particle.DustOptions(Color.PURPLE, 1);
            Particle.DustOptions dustA = new Particle.DustOptions(Color.AQUA, 1);
            Particle.DustOptions dustL = new Particle.DustOptions(Color.LIME, 1);

            Bukkit.getWorld(loc.getWorld().getName()).spawnParticle(Particle.REDSTONE, loc, 10,0,0,0, dustR);
            Bukkit.getWorld(loc.getWorld().getName()).spawnParticle(Particle.REDSTONE, loc, 10,0,0,0, dustB);
            Bukkit.getWorld(loc.getWorld().getName()).spawnParticle(Particle.REDSTONE, loc, 10,0,0,0, dustP);
            Bukkit.getWorld(loc.getWorld().getName()).spawnParticle(Particle.REDSTONE, loc, 10,0,0,0, dustL);
            Bukkit.getWorld(loc.getWorld().getName()).spawnParticle(Particle.REDSTONE, loc, 10,0,0,0, dustA);

            // Only entities in the chunk that holds the current point are examined.
            for(Entity e : loc.getChunk().getEntities()){
                if(e.getLocation().distance(loc) <1.5){
                    if(!e.equals(p)){
                        e.setFireTicks(40);
                    }
                }
            }
            // Removes the offset so the next, longer step is measured from the caster's position
            // again.
            loc.subtract(x,y,z);
        }
        spellMessages.spellFireMessage(p, "Laser!");
    }
}
