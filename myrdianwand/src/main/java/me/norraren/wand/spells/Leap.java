/*
 * Announces the cast, throws the caster along their view at three times the unit direction and
 * grants 120 ticks without damage.
 */
package me.norraren.wand.spells;

import org.bukkit.entity.Player;

public class Leap {
    SpellMessages SpellMessages = new SpellMessages();
    public void launchLeap(Player p){
        SpellMessages.spellFireMessage(p, "Leap!");
        p.setVelocity(p.getEyeLocation().getDirection().multiply(3));
        p.setNoDamageTicks(120);
    }
}
