// Stand-in for the server API.
package org.bukkit.block;

public enum BlockFace {
	UP(1), DOWN(-1);

	final int modY;

	BlockFace(int modY) { this.modY = modY; }
}
