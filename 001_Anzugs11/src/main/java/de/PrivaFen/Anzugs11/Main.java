/*
 * Serves as the plugin's entry point and shared instance. On enable it prepares and loads the
 * configuration, optionally starts MCStats metrics, and registers event listeners, some only when
 * their config switch is on. It then binds one command executor to two command names and starts
 * the timed tasks. Other classes reach the plugin and its config through the static getInstance
 * and use the static strings for chat output.
 */
package de.PrivaFen.Anzugs11;

import java.io.IOException;

import org.bukkit.command.CommandExecutor;
import org.bukkit.plugin.java.JavaPlugin;
import org.mcstats.Metrics;

public class Main extends JavaPlugin {

	/**
	 * Set in onEnable, so getInstance returns null before the plugin is enabled.
	 */
	private static Main instance;

	/**
	 * Uses section-sign colour codes; Commands prints it before each chat line.
	 */
	public static String prefix = "§d[§4Anzugs11§d] §7";

	public static String nopermissions = "You don't have Permissions to do that";
	public static String invaliedArgs = "Invalid Arguments";

	@Override
	public void onEnable() {
		// saveDefaultConfig copies the bundled config.yml only when none exists on disk, so the
		// keys Config reads are present on first start.
		saveDefaultConfig();
		saveConfig();
		// Must come before Config.loadConfig, which reads the configuration through getInstance.
		instance = this;
		
		Config.loadConfig();
		
		// A failure to start metrics is printed and then ignored, so the plugin still enables.
		if(Config.metrics) {
			try {
			    Metrics metrics = new Metrics(this);
			    metrics.start();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		// Explode and Join are always registered, and the listeners below only when their switch
		// is true. Registration happens only here, so a changed switch takes effect on the next
		// enable.
		getServer().getPluginManager().registerEvents(new Explode(), this);
		getServer().getPluginManager().registerEvents(new Join(), this);

		if (Config.motdenable) {
			getServer().getPluginManager().registerEvents(new Motd(), this);
		}

		if (Config.antipluginspy) {
			getServer().getPluginManager().registerEvents(new AntiPluginSpy(), this);
		}
		
		if(Config.coloredsigns) {
			getServer().getPluginManager().registerEvents(new ColoredSigns(), this);
		}
		
		if(Config.coloredchat) {
			getServer().getPluginManager().registerEvents(new ColoredChat(), this);
		}
		
		// One shared executor serves both names; both must be declared in plugin.yml, since
		// getCommand returns null for an undeclared name.
		CommandExecutor cmds = new Commands();
		this.getCommand("anzugs11").setExecutor(cmds);
		this.getCommand("a11").setExecutor(cmds);
		
		// An interval of 0 disables autosave.
		if (Config.autosaveinterval != 0) {
			AutoSave.Start();
		}
		
		// Auto-messages start regardless of any switch, after Config.msgs has been filled.
		AutoMessage.start();
		
		if(Config.broadcast) {
			A11Broadcast.start();
		}
		
		// The banner goes to standard output rather than through the plugin logger.
		System.out.println("+--------------------------------------------------+");
		System.out.println("| Anzugs11 enabled                                 |");
		System.out.println("+--------------------------------------------------+");
		System.out.println("| Deutsch:                                         |");
		System.out.println("|  Du möchtest ein individuell gestaltetes Plugin? |");
		System.out.println("|  Bei codeshop.example bekommst du es für kleines |");
		System.out.println("|  Geld.                                           |");
		System.out.println("+--------------------------------------------------+");
		System.out.println("| English:                                         |");
		System.out.println("|  You need an individuell created Plugin?         |");
		System.out.println("|  At codeshop.example you can contact us to get   |");
		System.out.println("|  your own plugin for a fair price                |");
		System.out.println("+--------------------------------------------------+");
		
	}

	@Override
	public void onDisable() {	
		// Only prints the disable banner to standard output.
		System.out.println("+--------------------------------------------------+");
		System.out.println("| Anzugs11 disabled                                |");
		System.out.println("+--------------------------------------------------+");
		System.out.println("| Deutsch:                                         |");
		System.out.println("|  Du möchtest ein individuell gestaltetes Plugin? |");
		System.out.println("|  Bei codeshop.example bekommst du es für kleines |");
		System.out.println("|  Geld.                                           |");
		System.out.println("+--------------------------------------------------+");
		System.out.println("| English:                                         |");
		System.out.println("|  You need an individuell created Plugin?         |");
		System.out.println("|  At codeshop.example you can contact us to get   |");
		System.out.println("|  your own plugin for a fair price                |");
		System.out.println("+--------------------------------------------------+");
	}
	
	/**
	 * Returns the instance stored by onEnable, or null if the plugin has not been enabled.
	 */
	public static Main getInstance() {
		return instance;
	}

}
