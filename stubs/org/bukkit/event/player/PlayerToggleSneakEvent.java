// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerToggleSneakEvent {
	private final Player player;

	/**
	 * Bukkit's constructor also takes the new sneaking state.
	 */
	public PlayerToggleSneakEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}
}
