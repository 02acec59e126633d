package commandScheduler.commandscheduler.config;

import java.util.HashMap;

public class ModConfig {
	private final HashMap<String, TaskProperties> Tasks = new HashMap<>();

	public HashMap<String, TaskProperties> getTasks() {
		return Tasks;
	}

	/**
	 * put replaces any task already stored under the same name.
	 */
	public void addTask(String taskName, TaskProperties properties) {
		this.Tasks.put(taskName, properties);
	}
}
