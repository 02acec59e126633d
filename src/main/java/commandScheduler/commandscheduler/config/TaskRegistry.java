/*
 * Turns each task in the loaded config into a RegisteredTask on the Timer queue, so it must run
 * after ConfigManager.loadConfig.
 */
package commandScheduler.commandscheduler.config;

import commandScheduler.commandscheduler.RegisteredTask;
import commandScheduler.commandscheduler.Timer;

public class TaskRegistry {

	public static void RegisterConfigTask() {
		for (TaskProperties task : ConfigManager.getConfig().getTasks().values()) {
			Timer.addTask(new RegisteredTask(task));
		}
    }
}
