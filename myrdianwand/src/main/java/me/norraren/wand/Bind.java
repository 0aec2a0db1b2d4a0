/*
 * Handles the '/mw bind' subcommand: getBind checks the second argument and passes "specific" to
 * bindSingle, which checks permission, the held wand and the spell name before handing it to
 * Spell.selectSpecific and showing a small dust puff. Failures are reported through AlertMessages,
 * and an unknown spell name gets the spell list from SpellMessages.
 */
package me.norraren.wand;

import me.norraren.wand.spells.Spell;
import me.norraren.wand.spells.SpellMessages;
import me.norraren.wand.wand.mw;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Bind {

	mw Wand = new mw();
	AlertMessages AlertMessages = new AlertMessages();
	SpellMessages SpellMessages = new SpellMessages();
	Spell Spell = new Spell();

	/**
	 * args[0] is "bind" as routed by MyrdianWand; only "specific", in any case, is accepted as
	 * args[1].
	 */
	public void getBind(Player p, String[] args) {
		if(args.length < 2) {
			AlertMessages.sendErrorMessageArg(p);
			return;
		}
		if(args[1].equalsIgnoreCase("specific")) {
			bindSingle(p, args);
			return;
		}else {
			AlertMessages.sendErrorMessageArg(p);
			return;
		}
	}
	
	/**
	 * Checks run permission, then held wand, then argument count, so a player without permission
	 * never sees the other errors.
	 */
	public void bindSingle(Player p, String[] args) {
		if(!checkPermission(p, "mw.bind.specific")) {
			AlertMessages.sendErrorMessagePerm(p);
			return;
		}
		if(!playerHasWandInHand(p)) {
			AlertMessages.sendErrorMessageWandNotInHand(p);
			return;
		}
		if(args.length < 3) {
			AlertMessages.sendErrorMessageArg(p);
			return;
		}
		ItemStack wand = p.getItemInHand();
		// Spell names are case-sensitive and end in '!'; for "/mw bind specific Poison Arrow!"
		// args is [bind, specific, Poison, Arrow!], and the length > 3 guard stops args[3] being
		// read when only "Poison" was typed.
		if(args[2].equals("Vulcano!") || args[2].equals("HulaHoop!") || args[2].equals("Comet!") || (args[2].equals("Magic") && args.length > 3 && args[3].equals("Arrow!")) || args[2].equals("Leap!") || args[2].equals("Laser!") || (args[2].equals("Poison") && args.length > 3 && args[3].equals("Arrow!"))) {
			//Two-word spell names are passed as one name
			if(args[2].equals("Magic") && args.length > 3 && args[3].equals("Arrow!")) {
				Spell.selectSpecific(p, wand, "Magic Arrow!");
			}else if(args[2].equals("Poison") && args.length > 3 && args[3].equals("Arrow!")){
				Spell.selectSpecific(p, wand, "Poison Arrow!");
			}else {
				Spell.selectSpecific(p, wand, args[2]);
			}
			doParticle(p);
		}else {
			SpellMessages.sendSpellList(p);
		}
	}
	
	//Checks if the player has a wand in the hand
	private boolean playerHasWandInHand(Player p) {
		// Empty hands are ruled out first, before getItemMeta is read.
		if(Material.AIR.equals(p.getItemInHand().getType())) {
			return false;
		}else {
			// Both display name and material must match, so a renamed item of another type is
			// rejected.
			if(Wand.displayName.equals(p.getItemInHand().getItemMeta().getDisplayName()) && Wand.type.equals(p.getItemInHand().getType())) {
				return true;
			}else {
				return false;
			}
		}
	}
	
	//just checks if the player has the permission for a specific command
	private boolean checkPermission(Player p, String perm) {
		return p.hasPermission(perm);
	}
	
	private void doParticle(Player p) {
	    Location playerLoc = p.getLocation();
	    // fromBGR takes blue, green, red in that order; 0.5F is the dust size.
	    Particle.DustOptions dustOptions = new Particle.DustOptions(Color.fromBGR(110, 112, 155), 0.5F);
	    Bukkit.getWorld(playerLoc.getWorld().getName()).spawnParticle(Particle.REDSTONE, playerLoc, 10, 0, 0, 0, dustOptions);
	}

}
