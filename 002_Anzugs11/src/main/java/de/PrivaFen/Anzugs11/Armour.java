/*
 * Gives the player one leather armour piece dyed to a chosen RGB color. It checks permission,
 * argument count, numbers, piece type and color ranges in that order, and any failure sends the
 * invalid-arguments notice and gives nothing.
 */
package de.PrivaFen.Anzugs11;

import java.util.ArrayList;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.permissions.Permission;

public class Armour {

	public static void onArmour(Player p, String[] args){
		if(!(p.hasPermission(new Permission("Anzugs11.armour")))){
			p.sendMessage(Main.prefix + Main.nopermissions);
			return;
		}
		// Five arguments because args[0] is still the subcommand, e.g. '/a11 armour 2 255 0 0'
		// yields a red chestplate.
		if(args.length != 5){
			p.sendMessage(Main.prefix + Main.invaliedArgs);
			return;
		}
		
		
		
		
		
		
		
		
		int type, r, g, b;
		try{
			type = Integer.valueOf(args[1]);
			r = Integer.valueOf(args[2]);
			g = Integer.valueOf(args[3]);
			b = Integer.valueOf(args[4]);
		}
		catch(NumberFormatException e){
			p.sendMessage(Main.prefix + Main.invaliedArgs);
			return;
		}
		
		ItemStack i;
		// 1 to 4 picks helmet, chestplate, leggings or boots.
		if(type == 1){
			i = new ItemStack(Material.LEATHER_HELMET, 1);
		}
		else if(type == 2){
			i = new ItemStack(Material.LEATHER_CHESTPLATE, 1);	
		}
		else if(type == 3){
			i = new ItemStack(Material.LEATHER_LEGGINGS, 1);	
		}
		else if(type == 4){
			i = new ItemStack(Material.LEATHER_BOOTS, 1);
		}
		else{
			p.sendMessage(Main.prefix + Main.invaliedArgs);
			return;
		}
		
		
		// Each channel must lie in 0 to 255.
		if(!((r < 256) & (r > -1))){
			p.sendMessage(Main.prefix + Main.invaliedArgs);
			return;
		}
		if(!((g < 256) & (g > -1))){
			p.sendMessage(Main.prefix + Main.invaliedArgs);
			return;
		}
		if(!((b < 256) & (b > -1))){
			p.sendMessage(Main.prefix + Main.invaliedArgs);
			return;
		}
		LeatherArmorMeta im = (LeatherArmorMeta) i.getItemMeta();
		// fromBGR takes blue first, so passing b, g, r keeps the typed red, green, blue order.
		im.setColor(Color.fromBGR(b, g, r));
		
		ArrayList<String> lore = new ArrayList<String>();
		lore.add("By Anzugs11");
		lore.add("Visit myplugin.example for");
		lore.add("customized plugins");
		im.setLore(lore);
		
		i.setItemMeta(im);
		p.getInventory().addItem(i);
		p.updateInventory();
		
	}
	
}
