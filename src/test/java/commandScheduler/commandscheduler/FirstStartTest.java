/*
 * Deletes the config, registers a "secret" command that only level-4 sources may run, and starts
 * the server. The tests then check that a default config is written and reloads unchanged, and
 * that commandSchedule runs each command once at its due tick. They also check that malformed or
 * low-permission requests print nothing, and that a scheduled command runs only when its scheduler
 * may run it.
 */
package commandScheduler.commandscheduler;

import static commandScheduler.commandscheduler.TestServer.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.Gson;

import commandScheduler.commandscheduler.config.ConfigManager;

import java.nio.file.Files;
import java.util.List;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2170;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The server started in a folder with no config. */
class FirstStartTest {
	@BeforeAll
	static void startWithoutConfig() throws Exception {
		// Deleting the file makes start() find no config.
		Files.deleteIfExists(CONFIG);
		// A command that only a level-4 source may run
		CommandRegistrationCallback.EVENT.register((dispatcher, access, environment) -> dispatcher.getRoot().addChild(class_2170.method_9247("secret")
				.requires(source -> source.method_9259(4)).executes(context -> {
					// The "[Server] " prefix is what tickTo filters on.
					System.out.println("[Server] secret");
					return 1;
				}).build()));
		// The listener must be registered first, because the command manager built in start()
		// calls the listeners only once.
		start();
	}

	@Test
	void writesDefaultConfigThatLoadsBack() throws Exception {
		String started = new Gson().toJson(ConfigManager.getConfig());
		assertTrue(Files.exists(CONFIG));
		assertTrue(started.contains("Example 1"));
		ConfigManager.loadConfig();
		// Serialising before and after the reload and comparing the two shows the written default
		// loads back unchanged.
		assertEquals(started, new Gson().toJson(ConfigManager.getConfig()));
	}

	@Test
	void scheduledCommandsRunOnceAtTheirDueTick() {
		// The tick count carries over from other tests, so due ticks are measured from now.
		long now = server.method_3780();
		run(server.method_3739(), "commandSchedule 3 \"say b\"");
		run(server.method_3739(), "/commandSchedule 2 \"say hello world\"");
		assertEquals(List.of(), tickTo(now + 39));
		// "2" comes due 40 ticks later and "3" 60 ticks later, so each unit is 20 ticks; the
		// quotes keep "say hello world" as one argument.
		assertEquals(List.of("[Server] hello world"), tickTo(now + 40));
		// "b" appears once within 200 ticks, so it does not repeat.
		assertEquals(List.of("[Server] b"), tickTo(now + 200));
	}

	@Test
	void refusedCommandsScheduleNothing() {
		long now = server.method_3780();
		run(server.method_3739(), "commandSchedule 2");
		run(new class_2168(server, 0), "commandSchedule 1 \"say a\"");
		// Both requests would be due within 40 ticks, so 100 ticks would have shown any output.
		assertEquals(List.of(), tickTo(now + 100));
	}

	@Test
	void scheduledCommandsRunWithTheSchedulersPermission() {
		long now = server.method_3780();
		run(new class_2168(server, 2), "commandSchedule 1 secret");
		run(server.method_3739(), "commandSchedule 1 secret");
		// A single secret line means the level-2 request does not run it while the console's
		// request does, 20 ticks later.
		assertEquals(List.of("[Server] secret"), tickTo(now + 20));
	}
}
