/*
 * Reads the plugin's config.yml into static fields once, through the Main instance, so
 * Main.onEnable can decide which features to start. Colour codes written with & in the MOTD and
 * auto-message texts are translated on load. A missing Metrics.enable key is filled in as true and
 * saved back to disk.
 */
package de.PrivaFen.Anzugs11;

import java.util.HashMap;

import org.bukkit.ChatColor;

public class Config {

	/**
	 * These feature switches are read by Main.onEnable; they hold false and 0 until loadConfig
	 * runs.
	 */
	public static boolean explode, motdenable, broadcast;
	public static int autosaveinterval;
	public static String motd;
	public static boolean antipluginspy;
	
	public static boolean coloredsigns;
	public static boolean coloredchat;
	/**
	 * Keyed by translated message text with its interval as the value, so two entries with
	 * identical text collapse into the later one.
	 */
	public static HashMap<String, Integer> msgs = new HashMap<String, Integer>();
	
	public static boolean metrics;
	
	/**
	 * Must run after Main's instance is set, since every read goes through Main.getInstance();
	 * calling it again adds to msgs without clearing it.
	 */
	public static void loadConfig() {
		explode = Main.getInstance().getConfig().getBoolean("explode.enable");
		autosaveinterval =  Main.getInstance().getConfig().getInt("autosave.interval");
		motdenable = Main.getInstance().getConfig().getBoolean("Motd.enable");
		motd = Main.getInstance().getConfig().getString("Motd.motd");
		// Motd.motd must exist, because the string read just above is translated directly; for
		// example &6Hi becomes §6Hi.
		motd = ChatColor.translateAlternateColorCodes('&', motd);
		antipluginspy = Main.getInstance().getConfig().getBoolean("AntiPluginSpy.enable");
		coloredsigns = Main.getInstance().getConfig().getBoolean("ColoredSigns.enable");
		coloredchat = Main.getInstance().getConfig().getBoolean("ColoredChat.enable");
		// The AutoMessages section must be present; each direct child key is one message with
		// interval and text subkeys.
		for(String s : Main.getInstance().getConfig().getConfigurationSection("AutoMessages").getKeys(false)) {
			int i = Main.getInstance().getConfig().getInt("AutoMessages." + s + ".interval");
			String text = Main.getInstance().getConfig().getString("AutoMessages." + s + ".text");
			text = ChatColor.translateAlternateColorCodes('&', text);
			msgs.put(text, i);
		}
		broadcast = Main.getInstance().getConfig().getBoolean("Broadcast.enable");
		// get returns null only when the key is absent, so an explicit false stays false and is
		// not overwritten.
		if(Main.getInstance().getConfig().get("Metrics.enable") == null) {
			metrics = true;
			Main.getInstance().getConfig().set("Metrics.enable", true);
			Main.getInstance().saveConfig();
		} else {
			metrics = Main.getInstance().getConfig().getBoolean("Metrics.enable");
		}
	}
	
	
	
}
