/*
 * When the mod starts, loads the config, queues its tasks, adds the /commandSchedule command and
 * hooks the tick timer.
 */
package commandScheduler.commandscheduler;

import commandScheduler.commandscheduler.Commands.CommandRegistration;
import commandScheduler.commandscheduler.config.ConfigManager;
import commandScheduler.commandscheduler.config.TaskRegistry;

import java.io.IOException;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Commandscheduler implements ModInitializer {
	public static final String MOD_ID = "CommandScheduler";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
        // Order matters: tasks are read from the loaded config, and an exception at any step skips
        // every later step, so the command and timer would not be registered.
        try {
            ConfigManager.loadConfig();
	        TaskRegistry.RegisterConfigTask();
	        CommandRegistration.registerCommands();
	        Timer.startTimer();
        } catch (IOException e) {
            LOGGER.info("[CommandScheduler] Something went wrong reading the configs.");
        } catch (Exception e) {
			LOGGER.error("[CommandScheduler] Something went wrong!", e);
        }
	}
}
