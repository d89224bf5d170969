/*
 * When explode.enable is false, explosions still happen but break no blocks, because the block
 * list is emptied.
 */
package de.PrivaFen.Anzugs11;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityExplodeEvent;

public class Explode implements Listener{

	@EventHandler
	public void onExlosion(EntityExplodeEvent event){
		if(!Config.explode){
			event.blockList().clear();
		}
	}
	
}
