// Stand-in for the host game's /gamerule command: reads or sets a rule of the overworld's game rules.
package net.minecraft.command;

import java.util.Set;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.GameRules;

public class CommandGameRule extends CommandBase {
	public String func_71517_b() {
		return "gamerule";
	}

	public int func_82362_a() {
		return 2;
	}

	public String func_71518_a(ICommandSender sender) {
		return "commands.gamerule.usage";
	}

	/** No rule: the rules' names; a rule: its value; a rule and a value: the rule set (made if new). */
	public void func_71515_b(ICommandSender sender, String[] args) {
		GameRules rules = MinecraftServer.func_71276_C().func_71218_a(0).func_82736_K();
		if (args.length == 0)
			sender.func_145747_a(new ChatComponentText(String.join(", ", (Set<String>) rules.field_82771_a.keySet())));
		else if (args.length == 1) {
			if (!rules.func_82765_e(args[0]))
				func_152373_a(sender, this, "commands.gamerule.norule", args[0]);
			else
				sender.func_145747_a(new ChatComponentText(args[0] + " = " + rules.value(args[0])));
		} else if (args.length == 2) {
			rules.set(args[0], args[1]);
			func_152373_a(sender, this, "commands.gamerule.success");
		} else
			throw new WrongUsageException("commands.gamerule.usage");
	}
}
