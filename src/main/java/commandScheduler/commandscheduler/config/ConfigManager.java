/*
 * Reads and writes config.json in a CommandScheduler folder under the Fabric config directory, and
 * holds the result in the static config that TaskRegistry later reads. When the file is missing,
 * the default example task is written out and also used. When the file exists, each top-level key
 * becomes a task name and its object is turned into TaskProperties. saveConfig writes the same
 * keys that unwrapConfigs reads, so a saved file loads back to the same tasks.
 */
package commandScheduler.commandscheduler.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static commandScheduler.commandscheduler.Commandscheduler.LOGGER;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class ConfigManager {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	private static final Path CONFIG_DIR = FabricLoader.getInstance().getConfigDir().resolve("CommandScheduler");
	private static final File CONFIG_FILE = CONFIG_DIR.resolve("config.json").toFile();

	/**
	 * Replaced wholesale by loadConfig; when no file exists, the default example is added to this
	 * same instance instead.
	 */
	public static ModConfig config = new ModConfig();

	public static void loadConfig() throws IOException {
		if (CONFIG_FILE.exists()) {
			try (FileReader reader = new FileReader(CONFIG_FILE)) {
				JsonElement parsedElement = JsonParser.parseReader(reader);
				// A top-level array or primitive is only logged, in compact form, and config stays
				// as the empty ModConfig, so no tasks are scheduled.
				if (parsedElement instanceof JsonObject json) {
					config = unwrapConfigs(json);
				} else {
					LOGGER.error("""
						    Json parsing error, file does not represent a json object.
						    File: {}
						    Json: {}""", CONFIG_FILE.getAbsolutePath(),
							new GsonBuilder().create().toJson(parsedElement));
				}
				LOGGER.info("[CommandScheduler] Configs loaded.");
			} catch (IOException e) {
				LOGGER.info("[CommandScheduler] Could not load configs", e);
			}
		} else {
			try {
				// The example is both written to disk and kept in memory, so it is scheduled on
				// the first start too.
				DefaultConfig.CreateDefaultConfig(config);
				saveConfig();
			} catch (IOException e) {
				LOGGER.error("[CommandScheduler] Something went wrong!", e);
			}
		}
	}

	private static ModConfig unwrapConfigs(JsonObject json) {
		ModConfig config = new ModConfig();
		// Each value must be an object with commands, chance, frequency, recheckInterval and
		// repeatable. A missing key makes the lookup return null and the next call throws a
		// runtime exception, which is not caught here and reaches onInitialize.
		json.asMap().forEach((name, task) -> {
			TaskProperties taskProperties = new TaskProperties();
			JsonObject taskObject = task.getAsJsonObject();
			JsonArray commands = taskObject.getAsJsonArray("commands");

			commands.forEach(element -> {
				JsonObject taskPropertiesObject = element.getAsJsonObject();
				// Each command entry needs a command array of strings and an int weight.
				JsonArray command = taskPropertiesObject.get("command").getAsJsonArray();
				int weight = taskPropertiesObject.get("weight").getAsInt();

				CommandProperties commandProperties = new CommandProperties();
				command.forEach(commandElement -> commandProperties.addCommand(commandElement.getAsString()));
				commandProperties.setWeight(weight);

				taskProperties.addCommand(commandProperties);
			});

			JsonElement chance = taskObject.get("chance");
			// An explicit JSON null counts as 100, which always passes the roll.
			if (chance.isJsonNull()) {
				taskProperties.setChance(100L);
			} else {
				taskProperties.setChance(chance.getAsInt());
			}

			// Read as an absolute tick: it is the first due tick and also the repeat delay.
			taskProperties.setFrequency(taskObject.get("frequency").getAsLong());

			taskProperties.setCheckInterval(taskObject.get("recheckInterval").getAsLong());

			taskProperties.setRepeatableCommand(taskObject.get("repeatable").getAsBoolean());

			config.addTask(name, taskProperties);
		});

		return config;
	}

	public static void saveConfig() throws IOException {
		try {
			// Creates the CommandScheduler folder before the writer opens the file.
			CONFIG_FILE.getParentFile().mkdirs();

			try (FileWriter writer = new FileWriter(CONFIG_FILE)) {
				JsonObject json = new JsonObject();

				config.getTasks().forEach((name, task) -> {
					JsonObject taskObject = new JsonObject();
					JsonArray commands = new JsonArray();
					task.getCommands().forEach(commandProperties -> {
						JsonObject commandObject = new JsonObject();
						JsonArray commandList = new JsonArray();
						commandObject.addProperty("weight", commandProperties.getWeight());
						commandProperties.getCommand().forEach(commandList::add);
						commandObject.add("command", commandList);
						commands.add(commandObject);
					});

					taskObject.add("commands", commands);
					taskObject.addProperty("frequency", task.getFrequency());
					taskObject.addProperty("recheckInterval", task.getReCheckInterval());
					taskObject.addProperty("chance", task.getChance());
					taskObject.addProperty("repeatable", task.getRepeatableCommand());

					json.add(name, taskObject);
				});

				writer.write(GSON.toJson(json));
			}
			LOGGER.info("Configs created for CommandScheduler.");
		} catch (IOException e) {
			LOGGER.info("Could not create configs for CommandScheduler.", e);
		}
	}

	public static ModConfig getConfig() {
		return config;
	}
}
