/*
 * Plugin entry point that owns the two listeners and the settings they read. Both listeners are
 * built when the plugin object is constructed and keep this instance, but they only get events
 * once onEnable registers them with the server's plugin manager. Every setting is a fixed return
 * value except the wind direction, which starts at 12 and can be changed through setWindDirection.
 * The move listener reads it on every move.
 */
package me.garrivik.Puff;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Puff extends JavaPlugin {

	public final Logger logger = Logger.getLogger("Minecraft");
	private final PlayerSneakListener sneakListener = new PlayerSneakListener(this);
	private final PlayerMoveListener moveListener = new PlayerMoveListener(this);
	private int wind_direction = 12;
	/**
	 * Set in onEnable so other code can reach the running instance statically.
	 */
	public static Puff plugin;
	
	@Override
	public void onDisable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(this.getPrefix() + pdfFile.getName() + " " + pdfFile.getVersion() + " has been disabled!");
	}

	@Override
	public void onEnable() {
		plugin = this;
		logger.info(this.getPrefix() + "Registering events...");
		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(this.sneakListener, this);
		pm.registerEvents(this.moveListener, this);
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(this.getPrefix() + pdfFile.getName() + " " + pdfFile.getVersion() + " is now enabled!");
		this.logger.info(this.getPrefix() + "Made by Tolvarn. :)");
	}

	public String getPrefix() {
		return "[Puff] ";
	}
	
	public String getDebugPrefix() {
		return "[Puff] [Debug] ";
	}
	public boolean getDebugEnabled() {
		return true;
	}
	
	public void logDebug(String msg) {
		if(getDebugEnabled()) {
			logger.info(getDebugPrefix() + msg);
		}
	}
	
	public void setWindDirection(int dir) {
		wind_direction = dir;
	}
	
	public int getWindDirection() {
		return wind_direction;
	}
	
	public boolean getMoveSmokeEnabled() {
		return true;
	}
	
	public boolean getSneakSmokeEnabled() {
		return false;
	}
 
}
