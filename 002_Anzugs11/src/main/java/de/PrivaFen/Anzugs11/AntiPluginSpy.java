/*
 * Cancels help and plugin-list commands before the server runs them and answers with lines from
 * the plugin's config instead. It is registered only when AntiPluginSpy.enable is set. Each branch
 * reads the list under its own key, prefixes every line and turns '&' codes into colors.
 */
package de.PrivaFen.Anzugs11;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class AntiPluginSpy implements Listener{

	@EventHandler
	public void onCmd(PlayerCommandPreprocessEvent event){
		Player p = event.getPlayer();
		// Matching is by prefix, so arguments after the command do not matter, and each bukkit:
		// form is caught alongside the plain one.
		if(event.getMessage().startsWith("/?") | event.getMessage().startsWith("/bukkit:?")){
			event.setCancelled(true);
			List<String> msgss = Main.getInstance().getConfig().getStringList("AntiPluginSpy.?");
			for(String s : msgss){
				p.sendMessage(Main.prefix + ChatColor.translateAlternateColorCodes('&', s));
			}
		} 
		else if(event.getMessage().startsWith("/help") | event.getMessage().startsWith("/bukkit:help")){
			event.setCancelled(true);
			List<String> msgss = Main.getInstance().getConfig().getStringList("AntiPluginSpy.help");
			for(String s : msgss){
				p.sendMessage(Main.prefix + ChatColor.translateAlternateColorCodes('&', s));
			}
		}
		else if(event.getMessage().startsWith("/plugins") | event.getMessage().startsWith("/bukkit:plugins")){
			event.setCancelled(true);
			List<String> msgss = Main.getInstance().getConfig().getStringList("AntiPluginSpy.plugins");
			for(String s : msgss){
				p.sendMessage(Main.prefix + ChatColor.translateAlternateColorCodes('&', s));
			}
		}
		else if(event.getMessage().startsWith("/pl") | event.getMessage().startsWith("/bukkit:pl")){
			// Reached only when the /plugins branch above did not match; every /plugins message
			// also starts with /pl, so that branch must come first or its lines would never be
			// sent.
			event.setCancelled(true);
			List<String> msgss = Main.getInstance().getConfig().getStringList("AntiPluginSpy.pl");
			for(String s : msgss){
				p.sendMessage(Main.prefix + ChatColor.translateAlternateColorCodes('&', s));
			}
		}
	}
	
}
