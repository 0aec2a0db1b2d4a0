/*
 * Handles the plugin's command by matching the first argument case-insensitively and sending it to
 * info or help output, item giving, binding, spell casting or cooldown toggling. Several branches
 * check a permission first. Replies go through AlertMessages. The cooldown branch edits the
 * playersWithoutCooldown collection of the CooldownData passed in, so the change is visible to
 * anything sharing that object.
 */
package me.norraren.wand;

import me.norraren.wand.spells.Spell;
import me.norraren.wand.wand.mw;
import me.norraren.wand.wand.td;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MyrdianWand implements CommandExecutor {
	
	mw mw = new mw();
	td td = new td();
	Bind Bind = new Bind();
	Spell Spell = new Spell();
	AlertMessages AlertMessages = new AlertMessages();
	/**
	 * Supplied by the constructor. The cooldown subcommand adds the player to it or removes them.
	 */
	CooldownData cdd;
	
	public MyrdianWand(CooldownData cdd) {
		this.cdd = cdd;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		
			// Because of this branch, args[0] is only read when at least one argument exists.
			if(args.length == 0) {
				if(checkPermission(p, "mw.wand.help")) {
				AlertMessages.sendInfoMessage(p);
				}else {
					AlertMessages.sendErrorMessagePerm(p);
				}
			}else if (argsEqualsTo("help", 0, args) || argsEqualsTo("?", 0, args)) {
				if(checkPermission(p, "mw.wand.help")) {
				AlertMessages.sendHelpMessage(p);
				}else {
					AlertMessages.sendErrorMessagePerm(p);
				}
			}else if(argsEqualsTo("getWand", 0, args)){
				// A missing item name and an unknown one get the same hint, e.g. "getWand" alone
				// or "getWand foo".
				if(args.length < 2) {
					AlertMessages.sendItemNameMessage(p);
				}else {
					if(args[1].equalsIgnoreCase("mw") || args[1].equalsIgnoreCase("myrdianwand")) {
						if(checkPermission(p, "mw.wand.get.myrdianwand")) {
							mw.giveWand(p);
						}else {
							AlertMessages.sendErrorMessagePerm(p);
						}
					}else if(args[1].equalsIgnoreCase("td") || args[1].equalsIgnoreCase("troyandagger")) {
						if(checkPermission(p, "mw.wand.get.troydandagger")) {
							td.giveDagger(p);
						}else {
							AlertMessages.sendErrorMessagePerm(p);
						}
				}else {
					AlertMessages.sendItemNameMessage(p);
				}
			}
			}else if(argsEqualsTo("bind", 0, args)) {
				Bind.getBind(p, args);
			}else if(argsEqualsTo("spell", 0, args)) {
				Spell.spell(p, args);
			}else if(argsEqualsTo("cooldown", 0, args)) {
				if(args.length < 2) {
					AlertMessages.sendErrorMessageTrueOrFalse(p);
				}else if(args[1].equalsIgnoreCase("false")) {
					if(!checkPermission(p, "mw.cooldown")) {
						AlertMessages.sendErrorMessagePerm(p);
					}else if(cdd.playersWithoutCooldown.contains(p)) {
						AlertMessages.sendNotOnCooldownListMessage(p);
					}else {
						cdd.playersWithoutCooldown.add(p);
						AlertMessages.sendNotifyMessageNoCooldown(p);
					}
				}else if(args[1].equalsIgnoreCase("true")) {
					// Removing an absent player changes nothing, and the same notice is sent
					// either way.
					cdd.playersWithoutCooldown.remove(p);
					AlertMessages.sendNotifyMessageYesCooldown(p);
				}else {
					AlertMessages.sendErrorMessageTrueOrFalse(p);
				}
			}else {
				AlertMessages.sendErrorMessageArg(p);
			}
		// Returning true on every path keeps Bukkit from printing the command's usage text.
		return true;
	}
	
	private boolean checkPermission(Player p, String perm) {
		return p.hasPermission(perm);
	}
	/**
	 * Ignores case, so "HELP" matches "help". The caller must keep arg within args.
	 */
	private boolean argsEqualsTo(String input, int arg, String[] args) {
		return args[arg].equalsIgnoreCase(input);
	}

}
