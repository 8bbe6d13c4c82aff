// Stand-in for the server API.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
	private final String name;
	private final UUID uniqueId = UUID.randomUUID();
	private final Inventory inventory = new Inventory();
	private Location location;
	private float walkSpeed = 0.2F;
	public final Set<String> permissions = new HashSet<>();
	public double health = 20;
	public int foodLevel = 20;
	public float exp;

	public Player(String name, Location location) { this.name = name; this.location = location; }

	public String getName() { return name; }
	public void sendMessage(String message) { Bukkit.getServer().out.println("[" + name + "] " + message); }
	/**
	 * Only nodes added to the set count; Bukkit also grants by permission defaults and operator
	 * status.
	 */
	public boolean hasPermission(String node) { return permissions.contains(node); }
	public Location getLocation() { return location.clone(); }
	public void teleport(Location location) { this.location = location.clone(); }
	public World getWorld() { return location.getWorld(); }
	public float getWalkSpeed() { return walkSpeed; }
	public void setWalkSpeed(float walkSpeed) { this.walkSpeed = walkSpeed; }
	public double getHealth() { return health; }
	public int getFoodLevel() { return foodLevel; }
	public float getExp() { return exp; }
	public UUID getUniqueId() { return uniqueId; }
	public Inventory getInventory() { return inventory; }
	/**
	 * The held item is the first one added, not a chosen hotbar slot.
	 */
	public ItemStack getItemInHand() { return inventory.isEmpty() ? new ItemStack(Material.AIR) : inventory.get(0); }

	// The first item is the one held.
	public static class Inventory extends ArrayList<ItemStack> {
		public void addItem(ItemStack... items) { addAll(Arrays.asList(items)); }
	}
}
