// Stand-in for a Bukkit world: the server's one world, which only reports that it was saved.
package org.bukkit;

public class World {

	private final String name;

	public World(String name) {
		this.name = name;
	}

	public void save() {
		System.out.println("World " + name + " saved");
	}
}
