// Stand-in for the host game's ServerCommandManager.
package net.minecraft.command;

public class ServerCommandManager extends CommandHandler {
	public ServerCommandManager() { // the game's own commands that the launcher offers
		func_71560_a(new CommandGameRule());
	}
}
