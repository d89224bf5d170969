// Stand-in for a Bukkit player, driven from the stand-in server's console.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.permissions.Permission;

public class Player implements CommandSender {

	private final String name;
	private final boolean op;
	private final Set<String> permissions = new HashSet<String>();
	private final PlayerInventory inventory = new PlayerInventory();
	private ItemStack hand = new ItemStack(Material.AIR, 1);

	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public boolean isOp() {
		return op;
	}

	public void addPermission(String node) {
		permissions.add(node);
	}

	/**
	 * True for an operator or for a node granted to this player.
	 */
	public boolean hasPermission(Permission perm) {
		return op || permissions.contains(perm.getName());
	}

	/**
	 * The held stack itself, an AIR stack when the hand is empty.
	 */
	public ItemStack getItemInHand() {
		return hand;
	}

	public void setItemInHand(ItemStack item) {
		hand = item;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public void updateInventory() {
		// There is no client whose view needs refreshing.
	}
}
