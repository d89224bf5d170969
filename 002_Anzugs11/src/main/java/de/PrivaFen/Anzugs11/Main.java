/*
 * Plugin entry point: on enable it writes the default config if none exists, loads settings into
 * Config, registers listeners and the command executor, and starts timed tasks, then prints a
 * banner to the console. On disable it only prints a banner. Its static strings supply the prefix
 * and shared notices that the handlers send.
 */
package de.PrivaFen.Anzugs11;

import org.bukkit.command.CommandExecutor;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

	/**
	 * Set in onEnable; getInstance returns null before that.
	 */
	private static Main instance;
	
	public static String prefix = "[Anzugs11] ";
	public static String nopermissions = "You don't have Permissions to do that";
	public static String invaliedArgs = "Invalid Arguments";
	
	@Override
	public void onEnable() {
		saveDefaultConfig();
		saveConfig();
		// Must be set before Config.loadConfig, which reads the config through getInstance.
		instance = this;
		Config.loadConfig();
		
		// Explode and Join are always registered; Explode itself checks Config.explode on each
		// explosion.
		getServer().getPluginManager().registerEvents(new Explode(), this);
		getServer().getPluginManager().registerEvents(new Join(), this);
		
		// Optional listeners are registered from flags read once above, so later changes to these
		// flags take effect only when onEnable runs again.
		if(Config.motdenable){
			getServer().getPluginManager().registerEvents(new Motd(), this);
		}
		if(Config.antipluginspy){
			getServer().getPluginManager().registerEvents(new AntiPluginSpy(), this);
		}
		if(Config.coloredsigns){
			getServer().getPluginManager().registerEvents(new ColoredSigns(), this);
		}
		if(Config.coloredchat){
			getServer().getPluginManager().registerEvents(new ColoredChat(), this);
		}
		// One executor instance serves both command names; each name must be declared in the
		// plugin's plugin.yml, or getCommand returns null.
		CommandExecutor cmds = new Commands();
		getCommand("anzugs11").setExecutor(cmds);
		getCommand("a11").setExecutor(cmds);
		
		// An interval of 0 leaves autosave off.
		if(Config.autosaveinterval != 0){
			AutoSave.Start();
		}
		// Auto-messages start unconditionally; an empty AutoMessages section schedules nothing.
		AutoMessage.start();
		if(Config.broadcast){
			A11Broadcast.start();
		}
		System.out.println("+--------------------------------------------------+"); 
		System.out.println("| Anzugs11 enabled                                 |");
		System.out.println("+--------------------------------------------------+"); 
		System.out.println("| Deutsch:                                         |");
		System.out.println("|  Du möchtest ein individuell gestaltetes Plugin? |");
		System.out.println("|  Bei myplugin.example bekommst du es für kleines |");
		System.out.println("|  Geld.                                           |");
		System.out.println("+--------------------------------------------------+"); 
		System.out.println("| English:                                         |");
		System.out.println("|  You need an individuell created Plugin?         |");
		System.out.println("|  At myplugin.example you can contact us to get   |");
		System.out.println("|  your own plugin for a fair price                |");
		System.out.println("+--------------------------------------------------+"); 
	}
	
	@Override
	public void onDisable() {
				System.out.println("+--------------------------------------------------+"); 
				System.out.println("| Anzugs11 disabled                                |");
				System.out.println("+--------------------------------------------------+"); 
				System.out.println("| Deutsch:                                         |");
				System.out.println("|  Du möchtest ein individuell gestaltetes Plugin? |");
				System.out.println("|  Bei myplugin.example bekommst du es für kleines |");
				System.out.println("|  Geld.                                           |");
				System.out.println("+--------------------------------------------------+"); 
				System.out.println("| English:                                         |");
				System.out.println("|  You need an individuell created Plugin?         |");
				System.out.println("|  At myplugin.example you can contact us to get   |");
				System.out.println("|  your own plugin for a fair price                |");
				System.out.println("+--------------------------------------------------+"); 
	}

	public static Main getInstance() {
		return instance;
	}
	
	
	
}
