/*
 * Fires an arrow with knockback 0 and the custom name "Poison Arrow!", then tells the caster it
 * fired.
 */
package me.norraren.wand.spells;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;

public class PoisonArrow {
	SpellMessages spellmsgs = new SpellMessages();
	
	public void launchPoisonArrow(Player p) {
		 Arrow arrow = p.launchProjectile(Arrow.class);
		 arrow.setKnockbackStrength(0);
		 arrow.setCustomName("Poison Arrow!");
		 spellmsgs.spellFireMessage(p, "Poison Arrow!"); 
	}
}
