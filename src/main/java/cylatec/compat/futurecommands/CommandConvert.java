/*
 * Defines a server command that takes an entity selector, runs DimensionHandler.convert on each
 * matching living entity, and reports how many conversions returned a result and how many did not.
 */
package cylatec.compat.futurecommands;

import futurecommands.command.FutureCommandBase;
import futurecommands.command.sender.IAdvancedSender;

import java.util.List;

import cylatec.dimensions.DimensionHandler;

import net.minecraft.command.CommandException;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.server.MinecraftServer;

public class CommandConvert extends FutureCommandBase
{
    @Override
    public String func_71517_b() {
        return "mc3convert";
    }

    @Override
    public String getUsage(IAdvancedSender sender) {
        return "futurecommands.commands.mc3convert.usage";
    }

    @Override
    public int func_82362_a() {
        return 2;
    }

    @Override
    public void execute(MinecraftServer server, IAdvancedSender sender, String[] args) throws CommandException {
        if (args.length < 1)
            throw new WrongUsageException("futurecommands.commands.mc3convert.usage");
        // i counts conversions that returned non-null and j those that returned null. Entities
        // that are not EntityLivingBase are skipped and counted in neither.
        int i = 0;
        int j = 0;
        List<Entity> list = getEntityList(server, sender, args[0]);
        for (Entity e : list)
        {
            if (e instanceof EntityLivingBase)
            {
                if (DimensionHandler.convert((EntityLivingBase) e, e.field_70170_p) != null)
                    i++;
                else
                    j++;
            }
        }
        // Each message is sent only when its count is above zero, so a selector that matches no
        // living entity produces no feedback at all.
        if (i > 0)
            notifyCommandListener(sender, this, "commands.mc3convert.success", i);
        if (j > 0)
            notifyCommandListener(sender, this, "commands.mc3convert.failure", j);
    }
}
