// Stand-in for the host game's CommandException: a translated error for the sender.
package net.minecraft.command;

public class CommandException extends RuntimeException {
	private final Object[] errorObjects;

	public CommandException(String message, Object... objects) {
		super(message);
		errorObjects = objects;
	}

	public Object[] func_74844_a() { // getErrorOjbects
		return errorObjects;
	}
}
