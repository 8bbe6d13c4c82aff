// Stand-in for the server API.
package org.bukkit;

public enum ChatColor {
	DARK_GREEN, GREEN, BLUE, RED;

	public String toString() { return "\u00a7" + "2a9c".charAt(ordinal()); }
}
