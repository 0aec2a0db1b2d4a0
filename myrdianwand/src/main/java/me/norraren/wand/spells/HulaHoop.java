/*
 * Draws a ring of witch particles around the caster and lifts nearby creatures. Each of 32 steps
 * places a point on a circle of radius 2, one block above the caster, and spawns particles there.
 * Every other living entity within 2.25 blocks of that point gets levitation and health boost for
 * 80 ticks. The fire message is sent after the loop.
 */
package me.norraren.wand.spells;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class HulaHoop {
    SpellMessages SpellMessages = new SpellMessages();
    public void launchHulaHoop(Player p){
        Location loc = p.getLocation();
        double t = 0;
        double r = 2;

        for(int i =0; i < 32; i++){
            // The angle grows by pi/12 per step, so 24 steps close the circle and 32 steps end at
            // 8pi/3, one and a third turns.
            t = t + Math.PI/12;
            double x = r * Math.cos(t);
            double y = 1;
            double z = r * Math.sin(t);

            // The point is measured from the caster's position.
            loc.add(x, y, z);
            Bukkit.getWorld(loc.getWorld().getName()).spawnParticle(Particle.SPELL_WITCH, loc, 8, 0,0,0);

            for(Entity e : loc.getChunk().getEntities()){
                if(loc.distance(e.getLocation()) < 2.25){
                    if(!e.equals(p)){
                        if(e instanceof LivingEntity){
                            LivingEntity Le = (LivingEntity) e;
                            PotionEffect levEffect = new PotionEffect(PotionEffectType.LEVITATION, 80, 2);
                            PotionEffect poiEffect = new PotionEffect(PotionEffectType.HEALTH_BOOST, 80, 2);
                            Le.addPotionEffect(levEffect);
                            Le.addPotionEffect(poiEffect);
                        }

                    }
                }
            }
            // Undoes the offset so the next step starts from the caster's position again.
            loc.subtract(x,y,z);
        }
        SpellMessages.spellFireMessage(p, "Hula Hoop!");
    }
}
