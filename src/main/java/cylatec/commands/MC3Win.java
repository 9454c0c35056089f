/*
 * Server command that sends a WinGamePacket naming a credits entry to one player, then makes a
 * world call on that player. The first argument picks the entry and defaults to prime_1. The
 * second picks the player and defaults to the sender when the sender is a player. Tab completion
 * offers CreditsRegistry names first, then online players.
 */
package cylatec.commands;

import java.util.List;
import java.util.Set;

import cylatec.Main;
import cylatec.api.data.CreditsRegistry;
import cylatec.networking.client.WinGamePacket;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class MC3Win extends CommandBase {
	@Override
	public String func_71517_b() {
		return "mc3win";
	}

	@Override
	public int func_82362_a() {
		return 2;
	}

	@Override
	public String func_71518_a(ICommandSender p_71518_1_) {
		return "commands.mc3win.usage";
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) {
		// With fewer than two arguments and a non-player sender, player is null; the access to its
		// world field then throws, and the catch answers with the usage message.
		EntityPlayerMP player = args.length < 2 ? (sender instanceof EntityPlayerMP ? (EntityPlayerMP) sender
				: null)
				: func_82359_c(sender, args[1]);

		try {
			String name = "prime_1";
			if (args.length > 0)
				name = args[0];

			Main.network.sendTo(new WinGamePacket(name), player);
			player.field_70170_p.func_72900_e(player);
			func_152373_a(sender, this, "commands.mc3win.success", new Object[] { name, player.func_70005_c_() });

		} catch (Exception e) {
			func_152373_a(sender, this, "commands.mc3win.usage",
					new Object[0]);
		}
	}

	public List func_71516_a(ICommandSender sender, String[] args) {
		if (args.length == 1) {
			Set<String> names = CreditsRegistry.getNames();
			return func_71530_a(args, names.toArray(new String[names.size()]));
		}
		return args.length == 2 ? func_71530_a(args,
				MinecraftServer.func_71276_C().func_71213_z()) : null;
	}

	/**
	 * Index 1 is the player argument, matching the func_82359_c lookup on args[1].
	 */
	public boolean func_82358_a(String[] params, int index) {
		return index == 1;
	}

}
