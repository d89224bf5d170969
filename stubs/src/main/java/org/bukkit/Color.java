// Stand-in for Bukkit's Color: an RGB colour for leather armour.
package org.bukkit;

public final class Color {

	private final int red, green, blue;

	private Color(int red, int green, int blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	/**
	 * Takes any int; Bukkit throws outside 0 to 255.
	 */
	public static Color fromBGR(int blue, int green, int red) {
		return new Color(red, green, blue);
	}

	public int getRed() {
		return red;
	}

	public int getGreen() {
		return green;
	}

	public int getBlue() {
		return blue;
	}

	@Override
	public String toString() {
		return "(" + red + "," + green + "," + blue + ")";
	}
}
