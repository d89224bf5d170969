// Stand-in for a Bukkit plugin command: one that plugin.yml declares, with the executor that runs it.
package org.bukkit.command;

public class Command {

	private CommandExecutor executor;

	public CommandExecutor getExecutor() {
		return executor;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
