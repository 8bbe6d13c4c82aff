// Stand-in for the server API.
package org.bukkit.block;

import org.bukkit.*;

public class Block {
	private final World world;
	private final int x, y, z;
	private Material type;
	private byte data;

	public Block(World world, int x, int y, int z, Material type) {
		this.world = world; this.x = x; this.y = y; this.z = z; this.type = type;
	}

	public Material getType() { return type; }
	public void setType(Material type) { this.type = type; data = 0; }
	public byte getData() { return data; }
	public void setData(byte data) { this.data = data; }
	public int getTypeId() { return type.getId(); }
	public int getX() { return x; }
	public int getY() { return y; }
	public int getZ() { return z; }
	public Location getLocation() { return new Location(world, x, y, z, 0, 0); }
	public Block getRelative(BlockFace face) { return world.getBlockAt(x, y + face.modY, z); }
	public Biome getBiome() { return world.biome; }

	/**
	 * Only 15 or 0, by whether anything but air is above, unlike real lighting.
	 */
	public byte getLightLevel() {
		for (int above = y + 1; above <= 255; above++) {
			if (world.getBlockAt(x, above, z).getType() != Material.AIR) return 0;
		}
		return 15;
	}
}
