/*
 * Fills a config with one example task, first due at tick 20 with chance 5 and not repeatable, so
 * it is tried once and dropped whether or not the roll passes. Weights 20 and 1000 give ranges
 * ending at 20 and 1020, so the first list is picked for rolls 0 to 20, which is 21 of 1020.
 */
package commandScheduler.commandscheduler.config;

public class DefaultConfig {
	public static void CreateDefaultConfig(ModConfig config) {
		TaskProperties properties = new TaskProperties();
		properties.setCheckInterval(100L);
		properties.setFrequency(20L);
		properties.setChance(5L);

		CommandProperties commandProperties1 = new CommandProperties();
		commandProperties1.addCommand("/tell ExamplePlayer hello, how are you?");
		commandProperties1.addCommand("/tell ExamplePlayer testerrr");
		commandProperties1.setWeight(20);

		CommandProperties commandProperties2 = new CommandProperties();
		commandProperties2.addCommand("/tell ExamplePlayer uhhh");
		commandProperties2.setWeight(1000);

		properties.addCommand(commandProperties1);
		properties.addCommand(commandProperties2);
		properties.setRepeatableCommand(false);

		config.addTask("Example 1", properties);
	}
}
