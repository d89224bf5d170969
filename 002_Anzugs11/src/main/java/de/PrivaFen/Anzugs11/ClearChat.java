/*
 * Pushes old messages off every player's chat screen by broadcasting blank lines, for permitted
 * players only.
 */
package de.PrivaFen.Anzugs11;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.permissions.Permission;

public class ClearChat {

	
	public static void onClearChat(Player p, String[] args){
		if(!(p.hasPermission(new Permission("Anzugs11.clearchat")))){
			p.sendMessage(Main.prefix + Main.nopermissions);
			return;
		}
		// Runs 121 times, 0 through 120.
		for(int i = 0; i <= 120; i++){
			Bukkit.broadcastMessage(" ");
		}
	}
	
}
