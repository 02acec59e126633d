/*
 * One weighted entry: a list of commands that run together when the entry is picked, and its
 * integer weight.
 */
package commandScheduler.commandscheduler.config;

import java.util.ArrayList;
import java.util.List;

public class CommandProperties {
	private List<String> commands = new ArrayList<>();
	private int weight;

	public void addCommand(String command) {
		this.commands.add(command);
	}

	public void setWeight(int weight) {
		this.weight = weight;
	}

	public List<String> getCommand() {
		return this.commands;
	}

	public int getWeight() {
		return this.weight;
	}
}
