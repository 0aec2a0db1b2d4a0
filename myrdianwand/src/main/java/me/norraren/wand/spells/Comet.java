/*
 * Casts Comet: it messages the caster, then launches a fireball from the player named "fireball".
 */
package me.norraren.wand.spells;

import org.bukkit.entity.Fireball;
import org.bukkit.entity.Player;

public class Comet {
	
	SpellMessages SpellMessages = new SpellMessages();
	
	public void launchComet(Player p) {
		SpellMessages.spellFireMessage(p, "Comet!");
		Fireball fb = p.launchProjectile(Fireball.class);
		fb.setCustomName("fireball");
	}
}
