// Stand-in for Bukkit's ServerListPingEvent: the MOTD a client's server list shows.
package org.bukkit.event.server;

public class ServerListPingEvent {

	private String motd;

	public ServerListPingEvent(String motd) {
		this.motd = motd;
	}

	public String getMotd() {
		return motd;
	}

	public void setMotd(String motd) {
		this.motd = motd;
	}
}
