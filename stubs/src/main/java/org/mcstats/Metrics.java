// Stand-in for the mcstats Metrics client: no statistics server is reached here.
package org.mcstats;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {

	private final JavaPlugin plugin;

	public Metrics(JavaPlugin plugin) throws IOException {
		this.plugin = plugin;
	}

	public boolean start() {
		System.out.println("[Metrics] " + plugin.getName() + " " + plugin.getVersion() + ": no statistics server is reached");
		return true;
	}
}
