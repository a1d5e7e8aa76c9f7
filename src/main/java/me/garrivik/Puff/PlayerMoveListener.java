/*
 * Puffs smoke where a player stands on every move event, as long as the plugin's move-smoke flag
 * is on and the player holds puff.move or is an operator. The plugin's current wind direction is
 * passed as the smoke's data value.
 */
package me.garrivik.Puff;

import java.util.logging.Logger;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class PlayerMoveListener implements Listener  {

	public final Logger logger = Logger.getLogger("Minecraft");
	public Puff plugin;
	
	public PlayerMoveListener(Puff instance) {
		plugin = instance;
	}
	
	@EventHandler(priority = EventPriority.NORMAL)
	public void playerMoving(PlayerMoveEvent event) {
		
		if(plugin.getMoveSmokeEnabled() == false) {
			return;
		}
		
		// Find player
		Player p = event.getPlayer();
		
		if(p.hasPermission("puff.move") || p.isOp()) {
			// Find location
			Location loc = p.getLocation();
			for(int k = 0; k < 1; k++) {
				for(int i = 0; i < 1; i++) {
					// The effect is seen within a radius of 100. Location.add shifts loc in place,
					// and since i is 0 the smoke stays at the player's position.
					p.getWorld().playEffect(loc.add(0, i, 0), Effect.SMOKE, plugin.getWindDirection(), 100);
				}
			}
		}
	}
}
