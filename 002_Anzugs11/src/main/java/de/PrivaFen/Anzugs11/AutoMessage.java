/*
 * Starts one repeating broadcast per loaded auto-message, so Config.loadConfig must run first.
 */
package de.PrivaFen.Anzugs11;

import java.util.Map;

import org.bukkit.Bukkit;

public class AutoMessage {

	public static void start(){
		
		for(Map.Entry<String, Integer> e : Config.msgs.entrySet()){
			final String s = e.getKey();
			// Minutes to ticks: 5 becomes 5*20*60 = 6000, used for both the first delay and the
			// period.
			Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getInstance(), new Runnable() {
				
				@Override
				public void run() {
					Bukkit.broadcastMessage(Main.prefix + s);
					
				}
			}, e.getValue() * 20 * 60, e.getValue() * 20 * 60);
		}
		
	}
	
}
