/*
 * Renames the item in the player's hand, translating '&' color codes, once the permission and
 * argument checks pass.
 */
package de.PrivaFen.Anzugs11;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.permissions.Permission;

public class ItemName {

	public static void onItemName(Player p, String[] args){
		if(!(p.hasPermission(new Permission("Anzugs11.ItemNameChanger")))){
			p.sendMessage(Main.prefix + Main.nopermissions);
			return;
		}
		
		// Exactly one name word is allowed, since spaces split arguments; '/a11 itemname &aSword'
		// gives a green "Sword".
		if(args.length != 2){
			p.sendMessage(Main.prefix + Main.invaliedArgs);
			return;
		}
		
		ItemMeta im = p.getItemInHand().getItemMeta();	
		// An empty hand has no item meta, so there is nothing to name.
		if(im == null){
			p.sendMessage(Main.prefix + Main.invaliedArgs);
			return;
		}
		String name = ChatColor.translateAlternateColorCodes('&' , args[1]);
		im.setDisplayName(name);
		p.getItemInHand().setItemMeta(im);
		// Sends the changed item to the client.
		p.updateInventory();
	}
	
}
