/*
 * At the end of each server tick, runs every queued task that has come due, earliest first. Config
 * tasks and /commandSchedule tasks share one static priority queue. Repeatable tasks are pushed
 * back after their due tick moves; other tasks are dropped once taken, whether or not their roll
 * passed.
 */
package commandScheduler.commandscheduler;

import java.util.PriorityQueue;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2168;
import net.minecraft.server.MinecraftServer;

public class Timer {
	private static final PriorityQueue<RegisteredTask> tasks = new PriorityQueue<>();

	public static void startTimer() {
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			// A repeatable task needs a positive delay, since a zero delay leaves it due and this
			// loop takes it again within the same tick.
			while (!tasks.isEmpty() && (tasks.peek().getNextExecutionTick() <= server.method_3780())) {
				RegisteredTask currentTask = tasks.remove();
				long executionDelay = calculateRandomExecution(server, currentTask);
				if (currentTask.getRepeatableStatus()) {
					currentTask.scheduleNext(executionDelay);
					addTask(currentTask);
				}
			}
		});
	}

	public static void addTask(RegisteredTask task) {
		tasks.offer(task);
	}

	private static long calculateRandomExecution(MinecraftServer server, RegisteredTask task) {
		long executionDelay;
		class_2168 source = task.getSource() != null ? task.getSource() : server.method_3739();

		if (task.getExecutionChance() != null) {
			// Truncation gives 0 to 100; with chance 5 the rolls 0 to 5 pass, which is 6 of 101.
			int rolledValue = (int) (Math.random() * 101);

			if (rolledValue <= task.getExecutionChance()) {
				task.getCommand().forEach(command -> server.method_3734().method_44252(source, command));
				executionDelay = task.getExecutionFrequency();
			} else {
				executionDelay = task.getExecutionRecheckInterval();
			}
		} else {
			task.getCommand().forEach(command -> server.method_3734().method_44252(source, command));
			executionDelay = task.getExecutionFrequency();
		}

		return executionDelay;
	}
}
