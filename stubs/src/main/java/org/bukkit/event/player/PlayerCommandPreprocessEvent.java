// Stand-in for Bukkit's PlayerCommandPreprocessEvent: a command line typed by a player, before it runs.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerCommandPreprocessEvent {

	private final Player player;
	private final String message;
	private boolean cancelled;

	/**
	 * @param message the command line as typed, with its leading slash
	 */
	public PlayerCommandPreprocessEvent(Player player, String message) {
		this.player = player;
		this.message = message;
	}

	public Player getPlayer() {
		return player;
	}

	public String getMessage() {
		return message;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
