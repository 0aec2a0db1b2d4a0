/*
 * Casts Magic Arrow by firing an arrow with knockback strength 15 and a custom name, then
 * messaging the caster.
 */
package me.norraren.wand.spells;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;

public class MagicArrow {
	SpellMessages SpellMessages = new SpellMessages();
	public void launchMagicArrow(Player p) {
		Arrow arrow = p.launchProjectile(Arrow.class);
		arrow.setKnockbackStrength(15);
		arrow.setCustomName("Magic Arrow!");
		SpellMessages.spellFireMessage(p, "Magic Arrow!");
	}
}
