/*
 * Handles the a11 command family for players. Console senders are refused, and an empty or unknown
 * first argument prints a help list. Each known subcommand is matched case-insensitively and
 * handed, with the full argument array, to its own handler class. The exception is iteminfo, which
 * is answered inline from the item in the player's hand.
 */
package de.PrivaFen.Anzugs11;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Commands implements CommandExecutor {

	/**
	 * The deprecation suppression covers getItemInHand and the numeric material id used by the
	 * iteminfo branch.
	 */
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Every subcommand acts on a player's hand, inventory or chat, so non-players are stopped
		// here; returning false also lets the server print the command's registered usage text.
		if (!(sender instanceof Player)) {
			sender.sendMessage("You must be a Player");
			return false;
		}
		Player p = (Player) sender;
		
		
		// No subcommand was given, so the help list is shown; returning false additionally makes
		// the server show the registered usage.
		if(args.length < 1) {
			p.sendMessage("§4" + Main.prefix + "§7/a11 itemname [Name] §e- §1Changes the name of the item in your hand");
			p.sendMessage("§4" + Main.prefix + "§7/a11 head [Player] §e- §1Gives you a Players head");
			p.sendMessage("§4" + Main.prefix + "§7/a11 clearchat §e- §1Clears the chat");
			p.sendMessage("§4" + Main.prefix + "§7/a11 armour [1-4] [Red: 0-255] [Green: 0-255] [Blue: 0-255] §e- §1Gives you a leather armour with selected colors (http://whatis.techtarget.com/definition/RGB-red-green-and-blue)");
			p.sendMessage("§4" + Main.prefix + "§7/a11 iteminfo §e- §1Shows Infos about the item in your hand");
			return false;
		}
		
		
		// args[0] selects the subcommand, and the handlers receive args unchanged, so their own
		// parameters start at args[1].
		if(args[0].equalsIgnoreCase("itemname")) {
			
		//******************************************************************************* ITEM NAME
			
			ItemName.onItemName(p, args);
			
		} else
			if(args[0].equalsIgnoreCase("head")) {
				
		//******************************************************************************* HEAD
				
			Head.onHead(p, args);
			
		} else
				if(args[0].equalsIgnoreCase("clearchat")) {
						
		//******************************************************************************* CLEARCHAT
					
			ClearChat.onClearChat(p, args);
					
		} else
			if(args[0].equalsIgnoreCase("armour")) {
							
		//******************************************************************************* ARMOUR
						
					Armour.onArmour(p, args);
						
		} else if(args[0].equalsIgnoreCase("iteminfo")) {
			
			// Type name and numeric id below are read without a null check, so this relies on
			// getItemInHand returning a stack even for an empty hand.
			ItemStack i = p.getItemInHand();
			ItemMeta im = i.getItemMeta();
			
			p.sendMessage(Main.prefix + "---- ItemInfo ----");
			p.sendMessage(Main.prefix + "Name: " + i.getType().toString());
			// an empty hand has no item meta
			p.sendMessage(Main.prefix + "DisplayName: " + (im == null ? null : im.getDisplayName()));
			// The numeric material id comes from the deprecated Material.getId.
			p.sendMessage(Main.prefix + "ID: " + i.getType().getId());
		}
		else {
			// An unknown subcommand gets the same help text as the empty case; the two copies must
			// be kept in sync by hand.
			p.sendMessage("§4" + Main.prefix + "§7/a11 itemname [Name] §e- §1Changes the name of the item in your hand");
			p.sendMessage("§4" + Main.prefix + "§7/a11 head [Player] §e- §1Gives you a Players head");
			p.sendMessage("§4" + Main.prefix + "§7/a11 clearchat §e- §1Clears the chat");
			p.sendMessage("§4" + Main.prefix + "§7/a11 armour [1-4] [Red: 0-255] [Green: 0-255] [Blue: 0-255] §e- §1Gives you a leather armour with selected colors (http://whatis.techtarget.com/definition/RGB-red-green-and-blue)");
			p.sendMessage("§4" + Main.prefix + "§7/a11 iteminfo §e- §1Shows Infos about the item in your hand");
			return false;
		}
		
		// Only the five known subcommands reach this, so the server never adds usage text for
		// them, whatever their handler did.
		return true;
	}
}
