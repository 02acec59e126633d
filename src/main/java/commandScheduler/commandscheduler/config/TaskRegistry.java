package commandScheduler.commandscheduler.config;

import commandScheduler.commandscheduler.RegisteredTask;
import commandScheduler.commandscheduler.Timer;

import java.util.HashMap;

public class TaskRegistry {

	public static void RegisterConfigTask() {
		ModConfig config = ConfigManager.getConfig();
		HashMap<String, TaskProperties> tasks = config.getTasks();
		// Each call queues a fresh RegisteredTask for every entry, so calling it twice duplicates
		// every task.
		for (TaskProperties task : tasks.values()) {
			RegisteredTask currentTask = new RegisteredTask(task);
			Timer.addTask(currentTask);
		}
    }
}
