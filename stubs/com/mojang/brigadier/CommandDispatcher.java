// Stand-in for Brigadier (served by no registry here): holds the command tree and runs command lines.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new LiteralCommandNode<>("", source -> true, null);

	public CommandNode<S> getRoot() {
		return root;
	}

	/** Matches the line node by node, skipping nodes the source may not use, and runs the last one. */
	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		CommandContext<S> context = new CommandContext<>(source);
		CommandNode<S> node = root;
		while (reader.canRead()) {
			node = parseChild(node, reader, context);
		}
		if (node.getCommand() == null) {
			throw new CommandSyntaxException("Unknown or incomplete command");
		}
		return node.getCommand().run(context);
	}

	private CommandNode<S> parseChild(CommandNode<S> node, StringReader reader, CommandContext<S> context) throws CommandSyntaxException {
		CommandSyntaxException error = new CommandSyntaxException("Unknown or incomplete command");
		int start = reader.getCursor();
		for (CommandNode<S> child : node.getChildren()) {
			if (!child.canUse(context.getSource())) {
				continue;
			}
			reader.setCursor(start);
			try {
				child.parse(reader, context);
				if (!reader.canRead()) {
					return child;
				}
				if (reader.peek() == ' ') {
					reader.setCursor(reader.getCursor() + 1);
					return child;
				}
				error = new CommandSyntaxException("Expected whitespace to end one argument");
			} catch (CommandSyntaxException e) {
				error = e;
			}
		}
		throw error;
	}
}
