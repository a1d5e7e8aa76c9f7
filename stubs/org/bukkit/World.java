// Bukkit stand-in: prints each effect instead of drawing it.
package org.bukkit;

public class World {
	public void playEffect(Location location, Effect effect, int data, int radius) {
		System.out.println(effect + " at " + location + " data " + data + " radius " + radius);
	}
}
