// Stand-in for the server API.
package org.bukkit.util;

import java.util.*;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class BlockIterator implements Iterator<Block> {
	private final Iterator<Block> blocks;

	// Samples the line every hundredth of a block: a block it clips by less is left out.
	public BlockIterator(Player player, int range) {
		Location eye = player.getLocation().add(0, 1.62, 0);
		Vector look = eye.getDirection();
		List<Block> crossed = new ArrayList<>();
		for (double distance = 0; distance <= range; distance += 0.01) {
			Block block = eye.clone().add(look.getX() * distance, look.getY() * distance, look.getZ() * distance).getBlock();
			if (crossed.isEmpty() || crossed.get(crossed.size() - 1) != block) crossed.add(block);
		}
		blocks = crossed.iterator();
	}

	public boolean hasNext() { return blocks.hasNext(); }
	public Block next() { return blocks.next(); }
}
