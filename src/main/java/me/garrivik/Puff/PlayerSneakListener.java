/*
 * Plays a burst of smoke where a player stands when they start sneaking. It is gated first by the
 * plugin's sneak-smoke flag, then by the puff.sneak permission or operator status. When debug is
 * on, each step is written to the server log with the plugin's debug prefix. The event fires both
 * on pressing and on releasing Shift, and only the press makes smoke; the release is just logged
 * through logDebug.
 */
package me.garrivik.Puff;

import java.util.logging.Logger;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerToggleSneakEvent;

public class PlayerSneakListener implements Listener {

	public final Logger logger = Logger.getLogger("Minecraft");
	public Puff plugin;

	public PlayerSneakListener(Puff instance) {
		plugin = instance;
	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void playerSneaking(PlayerToggleSneakEvent event) {

		// The plugin returns false for this flag, so the handler returns here before any logging.
		if (plugin.getSneakSmokeEnabled() == true) {

			if (plugin.getDebugEnabled()) {
				logger.info(plugin.getDebugPrefix() + "A player pressed Shift!");
				logger.info(plugin.getDebugPrefix() + "Finding player...");
			}

			// Find player
			Player p = event.getPlayer();

			if (p.hasPermission("puff.sneak") || p.isOp()) {
				// The event fires before the state changes, so not sneaking yet means starting to sneak
				if(!p.isSneaking()) {
					if (plugin.getDebugEnabled()) {
						logger.info(plugin.getDebugPrefix() + "Player (" + p.getName() + ") is sneaking!");
						logger.info(plugin.getDebugPrefix() + "Finding location...");
					}
					// Find location
					Location loc = p.getLocation();

					if (plugin.getDebugEnabled()) {
						logger.info(plugin.getDebugPrefix() + "Playing effect...");
					}
					// Play the effect
					for(int i = 0; i < 16; i++) {
						// Data values 0 to 15 are played one after another at the same spot, each
						// within a radius of 100.
						p.getWorld().playEffect(loc, Effect.SMOKE, i, 100);
					}

					if (plugin.getDebugEnabled()) {
						logger.info(plugin.getDebugPrefix() + "Effect played!");
					}
				} else {
					plugin.logDebug(plugin.getDebugPrefix() + "Player (" + p.getName() + ") is not sneaking anymore!");
				}
			} else {
				if (plugin.getDebugEnabled()) {
					logger.info(plugin.getDebugPrefix() + "Player ("
							+ p.getName() + ") did not have permission.");
				}
			}
		}
	}
}
