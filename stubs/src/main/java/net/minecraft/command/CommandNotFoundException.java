// Stand-in for the host game's CommandNotFoundException.
package net.minecraft.command;

public class CommandNotFoundException extends CommandException {
	public CommandNotFoundException() {
		super("commands.generic.notFound");
	}
}
