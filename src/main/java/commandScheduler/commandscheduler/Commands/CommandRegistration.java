/*
 * Adds a /commandSchedule command that takes a whole number of seconds and a command string, and
 * turns each use into a one-off task on the shared Timer queue. The callback builds the literal,
 * seconds and command nodes and chains them under the dispatcher root. Only the innermost node
 * executes, so a call that stops after the seconds cannot run. execute fills a TaskProperties by
 * hand, wraps it in a RegisteredTask that keeps the caller's source, and queues it.
 */
package commandScheduler.commandscheduler.Commands;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

import commandScheduler.commandscheduler.RegisteredTask;
import commandScheduler.commandscheduler.Timer;
import commandScheduler.commandscheduler.config.CommandProperties;
import commandScheduler.commandscheduler.config.TaskProperties;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2170;

public class CommandRegistration {
	public static void registerCommands() {
		CommandRegistrationCallback.EVENT.register((dispatcher, commandRegistryAccess, registrationEnvironment) -> {
			LiteralCommandNode<class_2168> base = scheduleCommand();
			ArgumentCommandNode<class_2168, Integer> time = timeArgument();
			ArgumentCommandNode<class_2168, String> command = commandArgument();

			dispatcher.getRoot().addChild(base);
			base.addChild(time);
			time.addChild(command);
		});
	}

	private static LiteralCommandNode<class_2168> scheduleCommand() {
		return class_2170.method_9247("commandSchedule")
				.requires(source -> source.method_9259(2))
				.build();
	}

	private static ArgumentCommandNode<class_2168, Integer> timeArgument() {
		return class_2170.method_9244("seconds", IntegerArgumentType.integer())
				.build();
	}

	private static ArgumentCommandNode<class_2168, String> commandArgument() {
		return class_2170.method_9244("command", StringArgumentType.string())
				.executes(CommandRegistration::execute)
				.build();
	}

	private static int execute(CommandContext<class_2168> context) {
		// StringArgumentType.string() accepts one word or a quoted phrase, so a command containing
		// spaces must be given in quotes.
		String command = StringArgumentType.getString(context, "command");
		int time = IntegerArgumentType.getInteger(context, "seconds");

		TaskProperties properties = new TaskProperties();
		properties.setRepeatableCommand(false);
		// Chance 100 always passes, since Timer rolls 0 to 100 and runs the command when the roll
		// is at most the chance.
		properties.setChance(100L);

		CommandProperties commandProperties = new CommandProperties();
		// A single entry holds all the weight, so the selector always picks this command.
		commandProperties.setWeight(10);
		commandProperties.addCommand(command);
		properties.addCommand(commandProperties);

		properties.setCheckInterval(100L);

		// Seconds are converted to ticks (20 per second) from the current server tick
		properties.setFrequency(context.getSource().method_9211().method_3780() + time * 20L);

		RegisteredTask task = new RegisteredTask(properties);
		task.setSource(context.getSource());
		Timer.addTask(task);

		return 1;
	}
}
