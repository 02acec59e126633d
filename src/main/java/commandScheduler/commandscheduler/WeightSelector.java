package commandScheduler.commandscheduler;

import commandScheduler.commandscheduler.config.CommandProperties;

import java.util.ArrayList;
import java.util.List;

public class WeightSelector {
	List<Integer> weightRanges = new ArrayList<>();
	private final List<List<String>> commands = new ArrayList<>();

	public WeightSelector(List<CommandProperties> commands) {
		buildWeightRanges(commands);
	}

	private void buildWeightRanges(List<CommandProperties> commands) {
		/*
			The goal here is to create intervals based on the accumulated weights of the commands.
			Take the following example.

			25 Weight for Command 1
			75 Weight for Command 2

			Command 1 covers 0 up to 25
			Command 2 covers 25 up to 100

			Then a binary search finds the interval the random number falls into.
		 */

		int accumulatedWeight = 0;

		// Ranges hold running int sums, so weights 20 and 1000 give [20, 1020]. An empty command
		// list makes getLast throw on selection.
		for (CommandProperties command : commands) {
			accumulatedWeight += command.getWeight();
			weightRanges.add(accumulatedWeight);
			this.commands.add(command.getCommand());
		}
	}

	public List<String> getRandomCommand() {
		int randomNumber = (int) (Math.random() * weightRanges.getLast());
		int index = binarySearchIndex(randomNumber);
		return commands.get(index);
	}

	/**
	 * Returns the first index whose running sum is at least goal. With [20, 1020], goals 0 to 20
	 * give 0 and 21 upward give 1.
	 */
	public int binarySearchIndex(int goal) {
		int low = 0;
		int high = weightRanges.size();
		while (low < high) {
			int middle = (low + high) / 2;
			if (weightRanges.get(middle) < goal) {
				low = middle + 1;
			} else if (weightRanges.get(middle) > goal) {
				high = middle;
			} else {
				return middle;
			}
		}
		return low;
	}

}
