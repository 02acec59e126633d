/*
 * Mutable settings for one task, filled from config.json, from DefaultConfig or by
 * /commandSchedule, and read by RegisteredTask.
 */
package commandScheduler.commandscheduler.config;

import java.util.ArrayList;
import java.util.List;

public class TaskProperties {
	private final List<CommandProperties> commands = new ArrayList<>();
	/**
	 * In ticks; used both as the first due tick and as the delay after a run.
	 */
	private long frequency;
	/**
	 * A percent compared with a roll of 0 to 100; the task runs when the roll is at most this
	 * value.
	 */
	private long chance;
	private long recheckInterval;
	private boolean shouldRepeat;

	public void setRepeatableCommand(boolean shouldRepeat) {
		this.shouldRepeat = shouldRepeat;
	}

	public void setFrequency(long frequency) {
		this.frequency = frequency;
	}

	public void setChance(long chance) {
		this.chance = chance;
	}

	public void setCheckInterval(long recheckInterval) {
		this.recheckInterval = recheckInterval;
	}

	public void addCommand(CommandProperties command) {
		this.commands.add(command);
	}

	public boolean getRepeatableCommand() {
		return this.shouldRepeat;
	}

	public long getFrequency() {
		return this.frequency;
	}

	public long getChance() {
		return this.chance;
	}

	public long getReCheckInterval() {
		return this.recheckInterval;
	}

	/**
	 * Returns the live list, and RegisteredTask keeps this same list.
	 */
	public List<CommandProperties> getCommands() {
		return this.commands;
	}
}
