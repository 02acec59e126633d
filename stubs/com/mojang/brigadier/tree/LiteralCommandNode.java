// Stand-in for Brigadier (served by no registry here): a node that matches one fixed word.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.Predicate;

public class LiteralCommandNode<S> extends CommandNode<S> {
	private final String literal;

	public LiteralCommandNode(String literal, Predicate<S> requirement, Command<S> command) {
		super(requirement, command);
		this.literal = literal;
	}

	@Override
	public void parse(StringReader reader, CommandContext<S> context) throws CommandSyntaxException {
		// Reads a whole space-delimited word, whereas real Brigadier matches the literal's length,
		// then requires a space or the end of the line.
		String word = reader.readUnquotedString();
		if (!word.equals(literal)) {
			throw new CommandSyntaxException("Unknown command '" + word + "'");
		}
	}
}
