/*
 * Holds plugin settings in static fields that loadConfig fills from the plugin's config file.
 * Other classes read them directly after Main.onEnable has set the instance and called loadConfig.
 */
package de.PrivaFen.Anzugs11;

import java.util.HashMap;

import org.bukkit.ChatColor;

public class Config {

	public static boolean explode;
	public static int autosaveinterval;
	public static String motd;
	public static boolean motdenable;
	public static boolean antipluginspy;
	public static boolean coloredsigns;
	public static boolean coloredchat;
	/**
	 * Message text mapped to interval minutes; identical texts share one entry.
	 */
	public static HashMap<String, Integer> msgs = new HashMap<String, Integer>();
	public static boolean broadcast;
	
	public static void loadConfig(){
		explode = Main.getInstance().getConfig().getBoolean("explode.enable");
		autosaveinterval = Main.getInstance().getConfig().getInt("autosave.interval");
		motdenable = Main.getInstance().getConfig().getBoolean("Motd.enable");
		motd = Main.getInstance().getConfig().getString("Motd.motd");
		// Colors are translated once here, so Motd can send the string unchanged.
		motd = ChatColor.translateAlternateColorCodes('&', motd);
		antipluginspy = Main.getInstance().getConfig().getBoolean("AntiPluginSpy.enable");
		coloredsigns = Main.getInstance().getConfig().getBoolean("ColoredSigns.enable");
		coloredchat = Main.getInstance().getConfig().getBoolean("ColoredChat.enable");
		// Entries are added without clearing msgs first, so a second call adds to what is already
		// there.
		for(String s : Main.getInstance().getConfig().getConfigurationSection("AutoMessages").getKeys(false)){
			int i = Main.getInstance().getConfig().getInt("AutoMessages." + s + ".interval");
			String text =  Main.getInstance().getConfig().getString("AutoMessages." + s + ".text");
			msgs.put(text, i);
		}
		broadcast = Main.getInstance().getConfig().getBoolean("Broadcast.enable");
	}
	
}
