/*
 * Spawns lava particles above the caster and sets other entities within six blocks of that point
 * on fire for 120 ticks. It repeats this 48 times, then sends the fire message.
 */
package me.norraren.wand.spells;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class Vulcano {
    public void launchVulcano(Player p){
        SpellMessages spellMessages = new SpellMessages();
        Location loc = p.getLocation();
        Vector dir = loc.getDirection();

        for(int i = 0; i < 48; i++){
            double x = 0;
            // The height is the look direction's y plus 3: 3 blocks up when looking level and
            // about 4 when looking straight up. x and z stay 0.
            double y = dir.getY() + 3;
            double z = 0;

            loc.add(x,y,z);

            Bukkit.getWorld(loc.getWorld().getName()).spawnParticle(Particle.LAVA, loc,2,0,0,0);
            for(Entity e : loc.getChunk().getEntities()){
                if(e.getLocation().distance(loc) < 6){
                    if(!e.equals(p)){
                        e.setFireTicks(120);
                    }
                }
            }
            loc.subtract(x,y,z);
        }
        spellMessages.spellFireMessage(p, "Vulcano!");
    }
}
