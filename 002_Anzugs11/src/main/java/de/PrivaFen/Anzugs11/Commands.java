/*
 * Executor shared by /anzugs11 and /a11: it accepts players only, dispatches on the first argument
 * (case ignored) to the handler classes, and handles iteminfo itself. Handlers receive the full
 * args array, so their own indexes count the subcommand at position 0.
 */
package de.PrivaFen.Anzugs11;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Commands implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		// Non-player senders such as the console are refused, since the handlers take a Player.
		if(!(sender instanceof Player)){
			sender.sendMessage("You must be a Player");
			return false;
		}
		Player p = (Player) sender;
		
		// With no subcommand the usage list is printed, and returning false also lets Bukkit send
		// the command's registered usage text.
		if(args.length < 1){
			p.sendMessage(Main.prefix + "/a11 itemname [Name] - Changes the name of the item in your hand");
			p.sendMessage(Main.prefix + "/a11 head [Player] - Gives you a Players head");
			p.sendMessage(Main.prefix + "/a11 clearchat - Clears the chat");
			p.sendMessage(Main.prefix + "/a11 armour [1-4] [Red: 0-255] [Green: 0-255] [Blue: 0-255] - Gives you a leather armour with selected colors (http://whatis.techtarget.com/definition/RGB-red-green-and-blue)");
			p.sendMessage(Main.prefix + "/a11 iteminfo - Shows Infos about the item in your hand");
			return false;
		}
		
		if(args[0].equalsIgnoreCase("itemname")){
			ItemName.onItemName(p, args);
		}
		else if(args[0].equalsIgnoreCase("head")){
			Head.onHead(p, args);
		}
		else if(args[0].equalsIgnoreCase("clearchat")){
			ClearChat.onClearChat(p, args);
		}
		else if(args[0].equalsIgnoreCase("armour")){
			Armour.onArmour(p, args);
		}
		else if(args[0].equalsIgnoreCase("iteminfo")){
			// iteminfo needs no permission; an empty hand has no meta, so DisplayName prints as
			// null.
			ItemStack i = p.getItemInHand();
			ItemMeta im = i.getItemMeta();
			
			
			
			p.sendMessage(Main.prefix + "---- ItemInfo ----");
			p.sendMessage(Main.prefix + "Name: " + i.getType().toString());
			p.sendMessage(Main.prefix + "DisplayName: " + (im == null ? null : im.getDisplayName()));
			p.sendMessage(Main.prefix + "ID: " + i.getType().getId());
		}
		else{
			// Unknown subcommands get the same usage list as an empty call.
			p.sendMessage(Main.prefix + "/a11 itemname [Name] - Changes the name of the item in your hand");
			p.sendMessage(Main.prefix + "/a11 head [Player] - Gives you a Players head");
			p.sendMessage(Main.prefix + "/a11 clearchat - Clears the chat");
			p.sendMessage(Main.prefix + "/a11 armour [1-4] [Red: 0-255] [Green: 0-255] [Blue: 0-255] - Gives you a leather armour with selected colors (http://whatis.techtarget.com/definition/RGB-red-green-and-blue)");
			p.sendMessage(Main.prefix + "/a11 iteminfo - Shows Infos about the item in your hand");
			return false;
		}
		return true;
	}

}
