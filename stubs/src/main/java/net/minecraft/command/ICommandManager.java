// Stand-in for the host game's ICommandManager.
package net.minecraft.command;

import java.util.Map;

public interface ICommandManager {
	int func_71556_a(ICommandSender sender, String line); // executeCommand

	Map func_71555_a(); // getCommands
}
