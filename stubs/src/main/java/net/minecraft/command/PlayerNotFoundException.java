// Stand-in for the host game's PlayerNotFoundException.
package net.minecraft.command;

public class PlayerNotFoundException extends CommandException {
	public PlayerNotFoundException() {
		this("commands.generic.player.notFound");
	}

	public PlayerNotFoundException(String message, Object... objects) {
		super(message, objects);
	}
}
