// Stand-in for the server API.
package org.bukkit.block;

public enum Biome { PLAINS, DESERT, FOREST }
