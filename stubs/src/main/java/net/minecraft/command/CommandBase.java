// Stand-in for the host game's CommandBase: permission, argument helpers and feedback.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentTranslation;

public abstract class CommandBase implements ICommand {
	public int func_82362_a() { // getRequiredPermissionLevel
		return 4;
	}

	public List func_71514_a() { // getCommandAliases
		return null;
	}

	public boolean func_71519_b(ICommandSender sender) {
		return sender.func_70003_b(func_82362_a(), func_71517_b());
	}

	public List func_71516_a(ICommandSender sender, String[] args) {
		return null;
	}

	public boolean func_82358_a(String[] args, int index) {
		return false;
	}

	public int compareTo(Object o) {
		return func_71517_b().compareTo(((ICommand) o).func_71517_b());
	}

	public static int func_71526_a(ICommandSender sender, String text) { // parseInt
		try {
			return Integer.parseInt(text);
		} catch (NumberFormatException e) {
			throw new NumberInvalidException("commands.generic.num.invalid", text);
		}
	}

	public static int func_71528_a(ICommandSender sender, String text, int min) { // parseIntWithMin
		int value = func_71526_a(sender, text);
		if (value < min)
			throw new NumberInvalidException("commands.generic.num.tooSmall", value, min);
		return value;
	}

	public static EntityPlayerMP func_71521_c(ICommandSender sender) { // getCommandSenderAsPlayer
		if (sender instanceof EntityPlayerMP)
			return (EntityPlayerMP) sender;
		throw new PlayerNotFoundException("You must specify which player you wish to perform this action on.");
	}

	public static EntityPlayerMP func_82359_c(ICommandSender sender, String name) { // getPlayer
		// Unlike the game, which first tries a selector such as @p, this stub only looks the name
		// up as a player's.
		EntityPlayerMP player = MinecraftServer.func_71276_C().func_71203_ab().func_152612_a(name);
		if (player == null)
			throw new PlayerNotFoundException();
		return player;
	}

	/** The options that start with the last argument. */
	public static List func_71530_a(String[] args, String... options) { // getListOfStringsMatchingLastWord
		List<String> list = new ArrayList<String>();
		String last = args[args.length - 1];
		for (String option : options)
			if (option.regionMatches(true, 0, last, 0, last.length()))
				list.add(option);
		return list;
	}

	/** Tells the sender the translated outcome of a command. */
	public static void func_152373_a(ICommandSender sender, ICommand command, String key, Object... args) { // func_152373_a notifyOperators
		// Unlike the game, which also tells the operators and the server log, this stub tells only
		// the sender.
		sender.func_145747_a(new ChatComponentTranslation(key, args));
	}
}
