/*
 * Holds one scheduled task built from TaskProperties, ordered by the tick at which it is next due
 * so that Timer's priority queue keeps the earliest task at its head. The configured frequency
 * serves twice, as the first due tick and as the delay added after each successful run; a failed
 * chance roll adds the recheck interval instead. Each due run picks one weighted command list
 * through a WeightSelector.
 */
package commandScheduler.commandscheduler;

import commandScheduler.commandscheduler.config.CommandProperties;
import commandScheduler.commandscheduler.config.TaskProperties;

import java.util.List;

import net.minecraft.class_2168;

import org.jetbrains.annotations.NotNull;

public class RegisteredTask implements Comparable<RegisteredTask> {
	// Task Configs
	private final long executionFrequency;
	private long nextExecutionTick;

	private final List<CommandProperties> commands;

	private final boolean shouldRepeat;
	private final long executionRecheckInterval;
	private final Long executionChance;

	private final WeightSelector weightSelector;
	// Who scheduled the task with /commandSchedule. Config tasks have none and run as the server.
	private class_2168 source;

	public RegisteredTask(TaskProperties taskProperties) {
		this.nextExecutionTick = taskProperties.getFrequency();
		this.shouldRepeat = taskProperties.getRepeatableCommand();
		this.commands = taskProperties.getCommands();

		this.executionFrequency = taskProperties.getFrequency();
		this.executionRecheckInterval = taskProperties.getReCheckInterval();
		this.executionChance = taskProperties.getChance();

		this.weightSelector = new WeightSelector(commands);
	}

	public long getNextExecutionTick() {
		return this.nextExecutionTick;
	}

	public List<String> getCommand() {
		return this.weightSelector.getRandomCommand();
	}

	/**
	 * Adds to the previous due tick rather than the current one, so a frequency of 20 starting at
	 * tick 20 gives ticks 20, 40 and 60 even when a run happened late.
	 */
	public void scheduleNext(long delay) {
		this.nextExecutionTick += delay;
	}

	public long getExecutionFrequency() { return this.executionFrequency; }

	public long getExecutionRecheckInterval() { return this.executionRecheckInterval; }

	public Long getExecutionChance() { return this.executionChance; }

	public class_2168 getSource() { return this.source; }

	public void setSource(class_2168 source) { this.source = source; }

	public boolean getRepeatableStatus() {
		return this.shouldRepeat;
	}

	/**
	 * nextExecutionTick may only change while the task is out of the queue, as Timer does, or the
	 * heap order breaks.
	 */
	@Override
	public int compareTo(@NotNull RegisteredTask other) {
		return Long.compare(this.nextExecutionTick, other.nextExecutionTick);
	}
}
