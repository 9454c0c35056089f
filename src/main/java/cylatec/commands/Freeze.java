package cylatec.commands;

import java.util.List;

import cylatec.Main;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class Freeze extends CommandBase {
	private static final String __OBFID = "CL_00000218";

	/**
	 * Gets the name of the command
	 */
	public String func_71517_b() {
		return "freeze";
	}

	/**
	 * Return the required permission level for this command.
	 */
	public int func_82362_a() {
		return 2;
	}

	/**
	 * Gets the usage string for the command.
	 */
	public String func_71518_a(ICommandSender p_71518_1_) {
		return "commands.freeze.usage";
	}

	/**
	 * 
	 * @param sender the command sender
	 * @param args String[] command arguments
	 */
	public void func_71515_b(ICommandSender sender, String[] args) {
		// The target is resolved before the argument count is checked. With one argument or none
		// the sender is the target, and otherwise args[1] names another player.
		EntityPlayerMP player = args.length <= 1 ? func_71521_c(sender)
				: func_82359_c(sender, args[1]);

		if (args.length < 1) {
			func_152373_a(sender, this, "commands.freeze.usage", new Object[0]);
			return;
		} else {
			int ticks = 0;
			try {
				// Non-numeric or out-of-range text such as "99999999999" reports
				// commands.freeze.number.
				ticks = Integer.parseInt(args[0]);
			} catch (Exception e) {
				func_152373_a(sender, this, "commands.freeze.number",
						new Object[] { args[0] });
				return;
			}

			// Zero is accepted, and only negatives are rejected.
			if (ticks < 0) {
				func_152373_a(sender, this, "commands.freeze.belowzero",
						new Object[0]);
				return;
			}

			Main.PASS.freezeForced(player, ticks);

			func_152373_a(sender, this, "commands.freeze.success",
					new Object[] { player.func_70005_c_(), ticks });
		}
	}

	/**
	 * Adds the strings available in this command to the given list of tab
	 * completion options.
	 */
	public List func_71516_a(ICommandSender command, String[] strings) {
		return strings.length == 1 ? null
				: (strings.length == 2 ? func_71530_a(strings,
						MinecraftServer.func_71276_C().func_71213_z()) : null);
	}

	/**
	 * Return whether the specified command parameter index is a username
	 * parameter.
	 */
	public boolean func_82358_a(String[] params, int index) {
		return index == 1;
	}
}
