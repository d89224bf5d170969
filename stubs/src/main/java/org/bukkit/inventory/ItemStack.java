// Stand-in for Bukkit's ItemStack: an item type, amount and damage value with its item meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {

	private final Material type;
	private final int amount;
	private final short damage;
	private ItemMeta meta;

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.damage = damage;
		if(type == Material.SKULL_ITEM) {
			meta = new SkullMeta();
		} else if(type.name().startsWith("LEATHER_")) {
			meta = new LeatherArmorMeta();
		} else if(type != Material.AIR) {
			meta = new ItemMeta();
		}
	}

	public Material getType() {
		return type;
	}

	/**
	 * A copy, or null for AIR: changes land only through setItemMeta.
	 */
	public ItemMeta getItemMeta() {
		return meta == null ? null : meta.clone();
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta.clone();
		return true;
	}

	@Override
	public String toString() {
		return amount + " " + type + ", damage " + damage + (meta == null ? "" : ", " + meta);
	}
}
