package commandScheduler.commandscheduler;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_2168;
import net.minecraft.server.MinecraftServer;

/** Starts the stand-in server as its main does, one per test JVM, and ticks it in place of the clock. */
class TestServer {
	static final Path CONFIG = Path.of("config", "CommandScheduler", "config.json");
	private static final ByteArrayOutputStream output = new ByteArrayOutputStream();
	static MinecraftServer server;

	static void start() throws ReflectiveOperationException {
		System.setOut(new PrintStream(output, true));
		server = MinecraftServer.start();
	}

	static void run(class_2168 source, String command) {
		server.method_3734().method_44252(source, command);
	}

	/** Ticks the server up to the given tick and returns the lines that say printed meanwhile. */
	static List<String> tickTo(long tick) {
		int from = output.size();
		while (server.method_3780() < tick) {
			server.tick();
		}
		return output.toString().substring(from).lines().filter(line -> line.startsWith("[Server] ")).toList();
	}
}
