/*
 * Defines a server command that freezes a living entity for a given number of ticks through
 * Main.PASS.freezeForced and reports the target's name and duration.
 */
package cylatec.compat.futurecommands;

import futurecommands.command.FutureCommandBase;
import futurecommands.command.sender.IAdvancedSender;

import cylatec.Main;

import net.minecraft.command.CommandException;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.server.MinecraftServer;

public class CommandFreeze extends FutureCommandBase
{
    @Override
    public String func_71517_b() {
        return "freeze";
    }

    @Override
    public String getUsage(IAdvancedSender sender) {
        return "futurecommands.commands.freeze.usage";
    }

    @Override
    public int func_82362_a() {
        return 2;
    }

    @Override
    public void execute(MinecraftServer server, IAdvancedSender sender, String[] args) throws CommandException {
        if (args.length < 1)
            throw new WrongUsageException("futurecommands.commands.freeze.usage");
        // With only the tick argument, such as {"40"}, the sender itself is the target. A second
        // argument selects the entity, which must be an EntityLivingBase.
        EntityLivingBase entity = (args.length <= 1) ?
                getCommandSenderAsPlayer(sender) : (EntityLivingBase) getEntity(server, sender, args[1], EntityLivingBase.class);
        int ticks = parseInt(args[0], 0);
        Main.PASS.freezeForced(entity, ticks);
        notifyCommandListener(sender, this, "commands.freeze.success", entity.func_70005_c_(), ticks);
    }

    @Override
    public boolean isEntityIndex(String[] args, int index)
    {
        // Marks only the second argument as an entity position, matching where execute reads the
        // target.
        return index == 1;
    }
}
