// Bukkit stand-in.
package org.bukkit.entity;

import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.World;

public class Player {
	private final String name;
	private final World world = new World();
	private final Location location;
	private final boolean op;
	private final String[] permissions;
	public boolean sneaking;

	public Player(String name, Location location, boolean op, String... permissions) {
		this.name = name;
		this.location = location;
		this.op = op;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return location;
	}

	public boolean isOp() {
		return op;
	}

	/**
	 * Only listed nodes count here, while Bukkit by default also grants unregistered permissions
	 * to ops.
	 */
	public boolean hasPermission(String permission) {
		return Arrays.asList(permissions).contains(permission);
	}

	public boolean isSneaking() {
		return sneaking;
	}
}
