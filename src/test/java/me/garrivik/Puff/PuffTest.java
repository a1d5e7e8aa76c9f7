/*
 * Runs the Puff plugin through the stub Server and checks what it prints and logs. Effects printed
 * by the stub World are captured in effects, and Minecraft logger records are captured in log. A
 * new Server is built before each test, which loads and enables the plugin, so each test sees only
 * what its own calls produce.
 */
package me.garrivik.Puff;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class PuffTest {

	private final ByteArrayOutputStream effects = new ByteArrayOutputStream();
	private final ByteArrayOutputStream log = new ByteArrayOutputStream();
	private final StreamHandler handler = new StreamHandler(log, new SimpleFormatter());
	private final Player walker = new Player("walker", new Location(1, 64, 2), false, "puff.move");
	private final Player op = new Player("admin", new Location(3, 64, 4), true);
	private Server server;

	@Before
	public void load() throws Exception {
		// Standard output has to be redirected before the Server is built so that every printed
		// effect lands in effects.
		System.setOut(new PrintStream(effects));
		Logger.getLogger("Minecraft").addHandler(handler);
		server = new Server();
	}

	@Test
	public void enablesRegistersAndDisables() throws Exception {
		server.move(op);
		server.stop();
		// StreamHandler buffers records, so without this flush the log stream can still be empty.
		handler.flush();
		assertTrue(effects.size() > 0);
		assertTrue(log.toString().contains("[Puff] Puff 1.0 is now enabled!"));
		assertTrue(log.toString().contains("[Puff] Puff 1.0 has been disabled!"));
	}

	@Test
	public void smokeFollowsOnlyPlayersWithPuffMoveAndOps() throws Exception {
		server.move(new Player("guest", new Location(0, 64, 0), false));
		server.move(walker);
		server.move(op);
		// The guest has neither puff.move nor op, so only two lines appear, in call order.
		assertEquals("SMOKE at 1.0 64.0 2.0 data 12 radius 100\nSMOKE at 3.0 64.0 4.0 data 12 radius 100\n", effects.toString());
	}

	@Test
	public void sneakSmokeIsSwitchedOff() throws Exception {
		server.toggleSneak(op);
		// An op toggling sneak prints nothing, so the plugin plays no effect on sneak.
		assertEquals("", effects.toString());
	}

	@Test
	public void anotherPluginSetsTheWindDirection() throws Exception {
		// The wind direction becomes the effect's data value: 3 replaces the usual 12.
		Puff.plugin.setWindDirection(3);
		server.move(walker);
		assertEquals("SMOKE at 1.0 64.0 2.0 data 3 radius 100\n", effects.toString());
	}
}
