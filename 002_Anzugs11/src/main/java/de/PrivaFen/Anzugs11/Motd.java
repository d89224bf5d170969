/*
 * Replaces the server-list MOTD with the pre-colored text from Config on every ping.
 */
package de.PrivaFen.Anzugs11;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class Motd implements Listener{

	@EventHandler
	public void onPing(ServerListPingEvent event){
		event.setMotd(Config.motd);
	}
	
}
