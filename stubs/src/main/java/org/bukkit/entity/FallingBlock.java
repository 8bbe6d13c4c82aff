// Stand-in for the server API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.util.Vector;

public class FallingBlock {
	public final Material material;
	public final byte data;
	public final Location location;
	public Vector velocity = new Vector(0, 0, 0);

	public FallingBlock(Material material, byte data, Location location) {
		this.material = material; this.data = data; this.location = location;
	}

	/**
	 * Only stored: unlike Bukkit, the block never moves.
	 */
	public void setVelocity(Vector velocity) { this.velocity = velocity; }
}
