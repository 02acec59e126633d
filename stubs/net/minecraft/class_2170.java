// Stand-in for Minecraft's command manager (served by no registry here): knows say and the mods' commands.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.LiteralCommandNode;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class class_2170 {
	private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

	/** Registers say, then hands the dispatcher to the mods' registration listeners. */
	public class_2170() {
		LiteralCommandNode<class_2168> say = method_9247("say").build();
		say.addChild(method_9244("message", StringArgumentType.greedyString())
				.executes(context -> {
					System.out.println("[Server] " + StringArgumentType.getString(context, "message"));
					return 1;
				})
				.build());
		dispatcher.getRoot().addChild(say);
		CommandRegistrationCallback.EVENT.invoke(listener -> listener.register(dispatcher, null, null));
	}

	public static LiteralArgumentBuilder<class_2168> method_9247(String literal) {
		return new LiteralArgumentBuilder<>(literal);
	}

	public static <T> RequiredArgumentBuilder<class_2168, T> method_9244(String name, ArgumentType<T> type) {
		return new RequiredArgumentBuilder<>(name, type);
	}

	/** Runs a command line, with or without its leading slash, and prints why one does not parse. */
	public void method_44252(class_2168 source, String command) {
		try {
			dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
		} catch (CommandSyntaxException e) {
			System.out.println(e.getMessage() + ": " + command);
		}
	}
}
