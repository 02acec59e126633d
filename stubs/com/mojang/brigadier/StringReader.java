// Stand-in for Brigadier (served by no registry here): a cursor over a command line.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) {
		this.string = string;
	}

	public boolean canRead() {
		return cursor < string.length();
	}

	public char peek() {
		return string.charAt(cursor);
	}

	public int getCursor() {
		return cursor;
	}

	public void setCursor(int cursor) {
		this.cursor = cursor;
	}

	/** Reads the rest of the line. */
	public String readRemaining() {
		String remaining = string.substring(cursor);
		cursor = string.length();
		return remaining;
	}

	/** Reads up to the next space. */
	public String readUnquotedString() {
		int start = cursor;
		while (canRead() && peek() != ' ') {
			cursor++;
		}
		return string.substring(start, cursor);
	}

	public int readInt() throws CommandSyntaxException {
		String number = readUnquotedString();
		try {
			return Integer.parseInt(number);
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException("Expected integer, got '" + number + "'");
		}
	}

	/** Reads one word, or a string in double quotes where a backslash escapes the next character. */
	public String readString() throws CommandSyntaxException {
		if (!canRead() || peek() != '"') {
			return readUnquotedString();
		}
		StringBuilder result = new StringBuilder();
		cursor++;
		while (canRead()) {
			char c = string.charAt(cursor++);
			if (c == '"') {
				return result.toString();
			}
			if (c == '\\' && canRead()) {
				c = string.charAt(cursor++);
			}
			result.append(c);
		}
		throw new CommandSyntaxException("Unclosed quoted string");
	}
}
