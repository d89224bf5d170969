// Stand-in for Bukkit's Material: the items the plugin uses, with the game's item ids.
package org.bukkit;

public enum Material {

	AIR(0), DIAMOND_SWORD(276), LEATHER_HELMET(298), LEATHER_CHESTPLATE(299), LEATHER_LEGGINGS(300), LEATHER_BOOTS(301), SKULL_ITEM(397);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
