// Stand-in for Bukkit's ChatColor: the game's section-sign colour and format codes.
package org.bukkit;

public enum ChatColor {

	RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	/**
	 * Turns altColorChar followed by a colour or format code into a section sign and that code.
	 */
	public static String translateAlternateColorCodes(char altColorChar, String text) {
		char[] chars = text.toCharArray();
		for(int i = 0; i < chars.length - 1; i++) {
			if(chars[i] == altColorChar && "0123456789abcdefklmnorABCDEFKLMNOR".indexOf(chars[i + 1]) > -1) {
				chars[i] = '§';
			}
		}
		return new String(chars);
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
