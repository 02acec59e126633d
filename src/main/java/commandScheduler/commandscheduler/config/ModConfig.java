/*
 * Maps task names to their properties. Adding a name again replaces the earlier task, and the
 * HashMap's order decides the scheduling and save order.
 */
package commandScheduler.commandscheduler.config;

import java.util.HashMap;

public class ModConfig {
	private final HashMap<String, TaskProperties> tasks = new HashMap<>();

	public HashMap<String, TaskProperties> getTasks() {
		return tasks;
	}

	public void addTask(String taskName, TaskProperties properties) {
		this.tasks.put(taskName, properties);
	}
}
