package commandScheduler.commandscheduler;

import static commandScheduler.commandscheduler.TestServer.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.Gson;

import commandScheduler.commandscheduler.config.ConfigManager;

import java.nio.file.Files;
import java.util.List;

import net.minecraft.class_2168;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The server started in a folder with no config. */
class FirstStartTest {
	@BeforeAll
	static void startWithoutConfig() throws Exception {
		Files.deleteIfExists(CONFIG);
		start();
	}

	@Test
	void writesDefaultConfigThatLoadsBack() throws Exception {
		String started = new Gson().toJson(ConfigManager.getConfig());
		assertTrue(Files.exists(CONFIG));
		assertTrue(started.contains("Example 1"));
		ConfigManager.loadConfig();
		assertEquals(started, new Gson().toJson(ConfigManager.getConfig()));
	}

	@Test
	void scheduledCommandsRunOnceAtTheirDueTick() {
		long now = server.method_3780();
		run(server.method_3739(), "commandSchedule 3 \"say b\"");
		run(server.method_3739(), "/commandSchedule 2 \"say hello world\"");
		assertEquals(List.of(), tickTo(now + 39));
		assertEquals(List.of("[Server] hello world"), tickTo(now + 40));
		assertEquals(List.of("[Server] b"), tickTo(now + 200));
	}

	@Test
	void refusedCommandsScheduleNothing() {
		long now = server.method_3780();
		run(server.method_3739(), "commandSchedule 2");
		run(new class_2168(server, 0), "commandSchedule 1 \"say a\"");
		assertEquals(List.of(), tickTo(now + 100));
	}
}
