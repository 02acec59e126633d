// Stand-in for Brigadier (served by no registry here): builds a literal node.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.tree.LiteralCommandNode;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
	private final String literal;

	public LiteralArgumentBuilder(String literal) {
		this.literal = literal;
	}

	@Override
	public LiteralCommandNode<S> build() {
		return new LiteralCommandNode<>(literal, requirement, command);
	}
}
