/*
 * Starts a repeating main-thread task that saves every loaded world each Config.autosaveinterval
 * minutes, then prints one coloured console line per round.
 */
package de.PrivaFen.Anzugs11;

import org.bukkit.Bukkit;
import org.bukkit.World;

public class AutoSave {

	/**
	 * Saves every world each autosave.interval minutes.
	 */
	public static void Start(){
		
		// Minutes become ticks at 20 per second: an interval of 2 gives 2400.
		int ticks = Config.autosaveinterval * 20 * 60;
		Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getInstance(), new Runnable() {
			
			@Override
			public void run() {
				for(World w : Bukkit.getWorlds()){
					w.save();
				}
				System.out.println(ANSI.ANSI_CYAN + "[Anzugs11] All worlds saved" + ANSI.ANSI_RESET);
			}
		}, ticks, ticks);
		
	}
	
}
