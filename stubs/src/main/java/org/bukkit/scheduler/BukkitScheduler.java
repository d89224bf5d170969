// Stand-in for Bukkit's scheduler: repeating tasks run by the server's tick clock, 20 ticks a second.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	private static class Task {
		final Runnable runnable;
		final long period;
		long next;

		Task(Runnable runnable, long next, long period) {
			this.runnable = runnable;
			this.next = next;
			this.period = period;
		}
	}

	private final List<Task> tasks = new ArrayList<Task>();
	private long now;

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.add(new Task(task, now + delay, period));
		return tasks.size();
	}

	/**
	 * Advances the clock tick by tick, running each task as it falls due.
	 */
	public void tick(long ticks) {
		for(long end = now + ticks; now < end;) {
			now++;
			for(Task task : tasks) {
				if(task.next <= now) {
					task.next = now + Math.max(1, task.period);
					task.runnable.run();
				}
			}
		}
	}
}
