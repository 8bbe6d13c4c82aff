// Stand-in for the server API.
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), GRASS(2), WATER(8), STATIONARY_WATER(9), LONG_GRASS(31), WOOL(35), STICK(280);

	private final int id;

	Material(int id) { this.id = id; }

	public int getId() { return id; }
}
