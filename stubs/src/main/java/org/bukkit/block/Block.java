// Stand-in for a Bukkit block: an explosion only counts them.
package org.bukkit.block;

public class Block {
}
