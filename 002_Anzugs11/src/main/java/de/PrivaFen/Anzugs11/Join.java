/*
 * On join, shows operators and players holding the '*' permission an eleven-line red notice in
 * German and English that advertises custom plugin work; everyone else sees nothing.
 */
package de.PrivaFen.Anzugs11;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.permissions.Permission;

public class Join implements Listener{
	@EventHandler
	public void onJoin (PlayerJoinEvent event){
		Player p = event.getPlayer();
		// Either condition suffices; the non-short-circuit '|' evaluates both.
		if(!(p.isOp() | p.hasPermission(new Permission("*")))){
			return;
		}
		// Lines are padded with spaces to a common width so the box edges align in chat.
		p.sendMessage(ChatColor.RED + "+--------------------------------------------------"); 
		p.sendMessage(ChatColor.RED + "+ Deutsch:                                         "); 
		p.sendMessage(ChatColor.RED + "+  Du möchtest ein individuell gestaltetes Plugin? "); 
		p.sendMessage(ChatColor.RED + "+  Bei myplugin.example bekommst du es für kleines "); 
		p.sendMessage(ChatColor.RED + "+  Geld.                                           "); 
		p.sendMessage(ChatColor.RED + "+--------------------------------------------------"); 
		p.sendMessage(ChatColor.RED + "+ English:                                         "); 
		p.sendMessage(ChatColor.RED + "+  You need an individuell created Plugin?         "); 
		p.sendMessage(ChatColor.RED + "+  At myplugin.example you can contact us to get   "); 
		p.sendMessage(ChatColor.RED + "+  your own plugin for a fair price                "); 
		p.sendMessage(ChatColor.RED + "+--------------------------------------------------"); 
	}
}
