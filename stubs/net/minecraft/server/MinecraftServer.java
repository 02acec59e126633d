// Stand-in for the Minecraft server (served by no registry here): loads the mods that fabric.mod.json
// names, ticks 20 times a second and runs the lines typed at its console until "stop".
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2168;
import net.minecraft.class_2170;

public class MinecraftServer {
	private final class_2170 commandManager = new class_2170();
	private final class_2168 console = new class_2168(this, 4);
	private long ticks;

	public long method_3780() {
		return ticks;
	}

	public class_2170 method_3734() {
		return commandManager;
	}

	public class_2168 method_3739() {
		return console;
	}

	/** The tick count goes up by one, then the end of tick listeners run. */
	public void tick() {
		ticks++;
		ServerTickEvents.END_SERVER_TICK.invoke(listener -> listener.onEndTick(this));
	}

	/** Calls onInitialize on each main entrypoint of fabric.mod.json, then builds the server and its commands. */
	public static MinecraftServer start() throws ReflectiveOperationException {
		InputStreamReader metadata = new InputStreamReader(MinecraftServer.class.getResourceAsStream("/fabric.mod.json"));
		for (JsonElement entrypoint : JsonParser.parseReader(metadata).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main")) {
			((ModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
		}
		return new MinecraftServer();
	}

	public static void main(String[] args) throws Exception {
		MinecraftServer server = start();
		// Console lines run on the tick thread, as on a real server
		ScheduledExecutorService thread = Executors.newSingleThreadScheduledExecutor();
		thread.scheduleAtFixedRate(server::tick, 50, 50, TimeUnit.MILLISECONDS);
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = input.readLine()) != null && !line.equals("stop")) {
			String command = line;
			thread.execute(() -> server.commandManager.method_44252(server.console, command));
		}
		thread.shutdown();
	}
}
