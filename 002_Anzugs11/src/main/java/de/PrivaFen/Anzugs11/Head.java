/*
 * Gives the player one player-head item for the name in args[1], after permission and
 * argument-count checks.
 */
package de.PrivaFen.Anzugs11;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.permissions.Permission;

public class Head {

	public static void onHead(Player p, String[] args){
		if(!(p.hasPermission(new Permission("Anzugs11.head")))){
			p.sendMessage(Main.prefix + Main.nopermissions);
			return;
		}
		
		if(args.length != 2){
			p.sendMessage(Main.prefix + Main.invaliedArgs);
			return;
		}
		
		String name = args[1];
		// The skull type's ordinal serves as the item's data value, which picks the player variety
		// of the skull item.
		ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) SkullType.PLAYER.ordinal());
        SkullMeta skullMeta = (SkullMeta) skull.getItemMeta();
        skullMeta.setDisplayName(name + "'s head");
        // Owner is set by name only, e.g. '/a11 head Steve' gives a head named "Steve's head"
        // owned by Steve.
        skullMeta.setOwner(name);
        ArrayList<String> lore = new ArrayList<String>();
		lore.add("By Anzugs11");
		lore.add("Visit myplugin.example for");
		lore.add("customized plugins");
		skullMeta.setLore(lore);
        skull.setItemMeta(skullMeta);
        p.getInventory().addItem(skull);
        p.updateInventory();
	}
	
}
