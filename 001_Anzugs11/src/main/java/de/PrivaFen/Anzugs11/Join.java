/*
 * Shows operators a fixed red bilingual notice when they join the server, while other players see
 * nothing. Main registers it unconditionally on enable.
 */
package de.PrivaFen.Anzugs11;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.permissions.Permission;

public class Join implements Listener {
	
	@EventHandler
	public void onJoin(PlayerJoinEvent event) {
		Player p = event.getPlayer();
		// The non-short-circuit | evaluates both checks; the player passes if they are an op or
		// hold the * permission, and otherwise the handler returns early.
		if(!(p.isOp() | p.hasPermission(new Permission("*")))) return;
		// German and then English text, framed by plus-sign rules, is sent as thirteen separate
		// chat lines.
		p.sendMessage(ChatColor.RED + "+++++++++++++++++++++++++++++++++++++++++++++++++++");
		p.sendMessage(ChatColor.RED + "+ Diese Nachricht sehen nur Ops                    ");
		p.sendMessage(ChatColor.RED + "+++++++++++++++++++++++++++++++++++++++++++++++++++");
		p.sendMessage(ChatColor.RED + "+ Deutsch:                                         ");
		p.sendMessage(ChatColor.RED + "+  Du möchtest ein individuell gestaltetes Plugin? ");
		p.sendMessage(ChatColor.RED + "+  Bei codeshop.example bekommst du es für kleines ");
		p.sendMessage(ChatColor.RED + "+  Geld.                                           ");
		p.sendMessage(ChatColor.RED + "+++++++++++++++++++++++++++++++++++++++++++++++++++");
		p.sendMessage(ChatColor.RED + "+ English:                                         ");
		p.sendMessage(ChatColor.RED + "+  You need an individuell created Plugin?         ");
		p.sendMessage(ChatColor.RED + "+  At codeshop.example you can contact us to get   ");
		p.sendMessage(ChatColor.RED + "+  your own plugin for a fair price                ");
		p.sendMessage(ChatColor.RED + "+++++++++++++++++++++++++++++++++++++++++++++++++++");
	}
	
}
