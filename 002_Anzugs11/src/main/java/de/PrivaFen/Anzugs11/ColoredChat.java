package de.PrivaFen.Anzugs11;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.permissions.Permission;

public class ColoredChat implements Listener{

/**
 * HIGHEST runs after the lower-priority chat listeners, so its translation comes later.
 */
@EventHandler(priority = EventPriority.HIGHEST)
public void onChat(AsyncPlayerChatEvent event){
	Player p = event.getPlayer();
	// Players without the permission get the notice when they use '&', and their message goes out
	// untranslated.
	if(!(p.hasPermission(new Permission("Anzugs11.coloredchat")))){
		if(event.getMessage().indexOf('&') != -1){
			p.sendMessage(Main.prefix + Main.nopermissions);
		}
		return;
	}
	
	event.setMessage(ChatColor.translateAlternateColorCodes('&', event.getMessage()));
	
}
	
}
