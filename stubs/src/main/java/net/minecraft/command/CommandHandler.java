// Stand-in for the host game's command manager: registered commands by name, run for a sender.
package net.minecraft.command;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ChatComponentTranslation;

public class CommandHandler implements ICommandManager {
	private final Map<String, ICommand> commands = new HashMap<String, ICommand>();

	public ICommand func_71560_a(ICommand command) { // registerCommand
		commands.put(command.func_71517_b(), command);
		if (command.func_71514_a() != null)
			for (Object alias : command.func_71514_a())
				commands.put((String) alias, command);
		return command;
	}

	public Map func_71555_a() { // getCommands
		return commands;
	}

	/** Runs a command line (with or without the slash); returns 1 when it ran. */
	public int func_71556_a(ICommandSender sender, String line) { // executeCommand
		line = line.trim();
		if (line.startsWith("/"))
			line = line.substring(1);
		String[] words = line.split(" +");
		String[] args = new String[words.length - 1];
		System.arraycopy(words, 1, args, 0, args.length);
		ICommand command = commands.get(words[0]);
		// Unlike the game with Forge, no CommandEvent is posted before the command runs, and
		// selectors in the arguments are not expanded.
		try {
			if (command == null)
				throw new CommandNotFoundException();
			if (!command.func_71519_b(sender))
				throw new CommandException("commands.generic.permission");
			command.func_71515_b(sender, args);
			return 1;
		} catch (WrongUsageException e) {
			error(sender, new ChatComponentTranslation("commands.generic.usage", new ChatComponentTranslation(e.getMessage(), e.func_74844_a())));
		} catch (CommandException e) {
			error(sender, new ChatComponentTranslation(e.getMessage(), e.func_74844_a()));
		} catch (Throwable t) {
			error(sender, new ChatComponentTranslation("commands.generic.exception"));
			t.printStackTrace();
		}
		return 0;
	}

	private static void error(ICommandSender sender, ChatComponentTranslation message) {
		sender.func_145747_a(message);
	}
}
