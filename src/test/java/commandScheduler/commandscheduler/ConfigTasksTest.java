/*
 * Writes a config with two tasks before starting the shared test server, then checks three things:
 * which say lines each tick range prints, how loadConfig treats malformed files, and which entry
 * WeightSelector picks at weight boundaries. All three tests share the server and the static
 * ConfigManager state that startWithConfig sets up.
 */
package commandScheduler.commandscheduler;

import static commandScheduler.commandscheduler.TestServer.*;
import static org.junit.jupiter.api.Assertions.*;

import commandScheduler.commandscheduler.config.CommandProperties;
import commandScheduler.commandscheduler.config.ConfigManager;
import commandScheduler.commandscheduler.config.ModConfig;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The server started with a config of a repeatable task and a one-off task with two entries. */
class ConfigTasksTest {
	/**
	 * The lines one Clock run prints; both entries print, the second despite its leading slash.
	 */
	private static final List<String> CLOCK = List.of("[Server] tick", "[Server] tock");

	@BeforeAll
	static void startWithConfig() throws Exception {
		Files.createDirectories(CONFIG.getParent());
		// Clock runs every 40 ticks and repeats, while Once is due at tick 60, does not repeat,
		// and holds two entries of equal weight.
		Files.writeString(CONFIG, """
				{"Clock": {"commands": [{"weight": 1, "command": ["say tick", "/say tock"]}],
						"frequency": 40, "recheckInterval": 10, "chance": 100, "repeatable": true},
				"Once": {"commands": [{"weight": 1, "command": ["say one", "say two"]}, {"weight": 1, "command": ["say three"]}],
						"frequency": 60, "recheckInterval": 10, "chance": null, "repeatable": false}}""");
		// The file is written before start() so it exists when the server and its mods start.
		start();
	}

	@Test
	void timerRunsConfigTasksAtTheirDueTicks() {
		assertEquals(List.of(), tickTo(39));
		assertEquals(CLOCK, tickTo(40));
		List<String> once = tickTo(60);
		// With equal weights either entry may be chosen, so both outcomes pass, and the message
		// shows which one came out.
		assertTrue(once.equals(List.of("[Server] one", "[Server] two")) || once.equals(List.of("[Server] three")), once.toString());
		List<String> repeats = new ArrayList<>();
		for (int i = 0; i < 4; i++) {
			repeats.addAll(CLOCK);
		}
		// From tick 60 to 200, Clock runs at 80, 120, 160 and 200, which gives four runs, while
		// the non-repeatable Once prints nothing more.
		assertEquals(repeats, tickTo(200));
	}

	@Test
	void badConfigsQueueNoTask() throws Exception {
		// Resetting to an empty ModConfig means the check sees only what loadConfig builds.
		ConfigManager.config = new ModConfig();
		// The file holds a JSON array rather than an object, and the assertion requires that
		// loading it leaves no tasks.
		Files.writeString(CONFIG, "[1]");
		ConfigManager.loadConfig();
		assertTrue(ConfigManager.getConfig().getTasks().isEmpty());

		// This task has empty commands and no frequency, recheckInterval or repeatable, and
		// loading it must throw a NullPointerException.
		Files.writeString(CONFIG, "{\"A\": {\"commands\": [], \"chance\": 5}}");
		assertThrows(NullPointerException.class, ConfigManager::loadConfig);
	}

	@Test
	void binarySearchIndexAtWeightBoundaries() {
		CommandProperties light = new CommandProperties();
		light.setWeight(20);
		CommandProperties heavy = new CommandProperties();
		heavy.setWeight(1000);
		WeightSelector selector = new WeightSelector(List.of(light, heavy));
		// The cumulative weights are 20 and 1020: 0 and 20 map to index 0, 21 and 1020 to index 1,
		// so a boundary value belongs to the lower entry.
		assertEquals(0, selector.binarySearchIndex(0));
		assertEquals(0, selector.binarySearchIndex(20));
		assertEquals(1, selector.binarySearchIndex(21));
		assertEquals(1, selector.binarySearchIndex(1020));
	}
}
