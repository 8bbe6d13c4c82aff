// Stand-in for the server API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerToggleSneakEvent {
	private final Player player;
	private boolean cancelled;

	public PlayerToggleSneakEvent(Player player) { this.player = player; }

	public Player getPlayer() { return player; }
	/**
	 * Cancelling has no effect, unlike Bukkit.
	 */
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
