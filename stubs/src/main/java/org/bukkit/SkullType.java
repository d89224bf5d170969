// Stand-in for Bukkit's SkullType: each ordinal is the game's damage value for that skull.
package org.bukkit;

public enum SkullType {
	SKELETON, WITHER, ZOMBIE, PLAYER
}
