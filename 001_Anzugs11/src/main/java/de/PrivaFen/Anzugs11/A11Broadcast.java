package de.PrivaFen.Anzugs11;

import org.bukkit.Bukkit;

public class A11Broadcast {

	/**
	 * Tells every player each 30 minutes where custom plugins are made.
	 */
	public static void start(){
		
		Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getInstance(), new Runnable() {
			
			@Override
			public void run() {
				Bukkit.broadcastMessage(Main.prefix + "Need a custom plugin? Get your own at codeshop.example");
			}
		}, 30 * 20 * 60, 30 * 20 * 60);
		
	}
	
}
