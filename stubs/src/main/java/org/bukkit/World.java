// Stand-in for the server API.
package org.bukkit;

import java.util.*;

import org.bukkit.block.Biome;
import org.bukkit.block.Block;
import org.bukkit.entity.FallingBlock;

public class World {
	private final Map<List<Integer>, Block> blocks = new HashMap<>();
	public final List<FallingBlock> fallingBlocks = new ArrayList<>();
	public Biome biome = Biome.PLAINS;

	/**
	 * Unset blocks are GRASS below y 64, else AIR; there is no terrain generation.
	 */
	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(Arrays.asList(x, y, z), key -> new Block(this, x, y, z, y < 64 ? Material.GRASS : Material.AIR));
	}

	public FallingBlock spawnFallingBlock(Location location, Material material, byte data) {
		fallingBlocks.add(new FallingBlock(material, data, location.clone()));
		return fallingBlocks.get(fallingBlocks.size() - 1);
	}
}
