package me.norraren.wand;

import me.norraren.wand.spells.Spell;
import me.norraren.wand.wand.mw;
import me.norraren.wand.wand.td;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * This handles both "mw" and "myrdianwand". Every branch returns true, so Bukkit never shows the
 * usage text.
 */
public class MyrdianWand implements CommandExecutor {

	mw mw = new mw();
	td td = new td();
	Bind Bind = new Bind();
	Spell Spell = new Spell();
	AlertMessages AlertMessages = new AlertMessages();

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		Player p = (Player) sender;

		//No arguments: show the info message
		if(args.length == 0) {
			//Checks the permission and if it fails sends a message
			if(!checkPermission(p, "mw.wand.help")) {
				AlertMessages.sendErrorMessagePerm(p);
				return true;
			}
			AlertMessages.sendInfoMessage(p);
			return true;
		}else if(argsEqualsTo("help", 0, args) || argsEqualsTo("?", 0, args)) {
			//Checks the permission and if it fails sends a message
			if(!checkPermission(p, "mw.wand.help")) {
				AlertMessages.sendErrorMessagePerm(p);
				return true;
			}
			AlertMessages.sendHelpMessage(p);
			return true;
		}
		//getWand command
		else if(argsEqualsTo("getWand", 0, args)) {
			// A bare "/mw getwand" lists the accepted item names instead of giving an error.
			if(args.length < 2) {
				AlertMessages.sendItemNameMessage(p);
				return true;
			}
			// Item names, like subcommands, are matched case-insensitively.
			if(args[1].equalsIgnoreCase("mw") || args[1].equalsIgnoreCase("myrdianwand")) {
				//Checks the permission and if it fails sends a message
				if(!checkPermission(p, "mw.wand.get.myridanwand")) {
					AlertMessages.sendErrorMessagePerm(p);
					return true;
				}
				mw.giveWand(p);
				return true;
			}else if(args[1].equalsIgnoreCase("td") || args[1].equalsIgnoreCase("troyandagger")){
				//Checks the permission and if it fails sends a message
				if(!checkPermission(p, "mw.wand.get.troydandagger")) {
					AlertMessages.sendErrorMessagePerm(p);
					return true;
				}
				td.giveDagger(p);
				return true;
			}else {
				AlertMessages.sendItemNameMessage(p);
				return true;
			}
		}
		//bind command
		else if(argsEqualsTo("bind", 0, args)) {
			// Bind checks its own permission and argument count.
			Bind.getBind(p, args);
			return true;
		}
		//spell command
		else if(argsEqualsTo("spell", 0, args)) {
			Spell.spell(p, args);
			return true;
		}
		//Any other 
		else {
			AlertMessages.sendErrorMessageArg(p);
			return true;
		}

	}

	//just checks if the player has the permission for a specific command
	private boolean checkPermission(Player p, String perm) {
		return p.hasPermission(perm);
	}

	//just to check if a string equals to an array arg
	private boolean argsEqualsTo(String input, int arg, String[] args) {
		return args[arg].equalsIgnoreCase(input);
	}
}
