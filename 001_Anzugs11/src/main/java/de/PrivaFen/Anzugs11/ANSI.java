/*
 * Holds two public static string constants named for terminal reset and cyan styling.
 */
package de.PrivaFen.Anzugs11;

public class ANSI {

	public static final String ANSI_RESET = "";
	public static final String ANSI_CYAN = "";
	
}
