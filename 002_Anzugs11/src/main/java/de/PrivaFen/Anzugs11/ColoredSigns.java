/*
 * Turns '&' color codes on all four sign lines into colors when the player has the coloredsigns
 * permission; others get the notice on each sign edit and their text stays as typed.
 */
package de.PrivaFen.Anzugs11;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.permissions.Permission;

public class ColoredSigns implements Listener{

	@EventHandler
	public void Sign(SignChangeEvent event){
		Player p = event.getPlayer();
		if(!(p.hasPermission(new Permission("Anzugs11.coloredsigns")))){
			p.sendMessage(Main.prefix + Main.nopermissions);
			return;
		}
		
		
		for (int i = 0; i < 4; i++) {
            String line = event.getLine(i);
            line = ChatColor.translateAlternateColorCodes('&',line);
            event.setLine(i, line);
	}
		
	}
	
}
