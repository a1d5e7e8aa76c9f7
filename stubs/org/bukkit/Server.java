// Minecraft server stand-in: loads the plugin named in plugin.yml, hands it events.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * This is a class here, while Bukkit's Server is an interface. Its constructor loads and enables
 * the plugin named in plugin.yml.
 */
public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final JavaPlugin plugin;

	public Server() throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile();
		description.load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.server = this;
		plugin.description = description;
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public void move(Player player) throws Exception {
		pluginManager.callEvent(new PlayerMoveEvent(player));
	}

	public void toggleSneak(Player player) throws Exception {
		pluginManager.callEvent(new PlayerToggleSneakEvent(player));
		player.sneaking = !player.sneaking;
	}

	public void stop() {
		plugin.onDisable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.move(new Player("guest", new Location(0, 64, 0), false));
		server.move(new Player("walker", new Location(1, 64, 2), false, "puff.move"));
		Player op = new Player("admin", new Location(3, 64, 4), true);
		server.move(op);
		server.toggleSneak(op);
		server.stop();
	}
}
