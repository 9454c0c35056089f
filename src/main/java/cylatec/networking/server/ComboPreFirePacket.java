/*
 * Runs the held beam type's fireComboPre on the server, with the same checks as ComboFirePacket.
 * The held stack must be an IBeam, the player must not be in morph mode, and the beam must be in
 * neither hyper nor phazon mode. The packet carries no payload and spends no missiles itself.
 */
package cylatec.networking.server;

import io.netty.buffer.ByteBuf;

import cylatec.MC3DataPlayer;
import cylatec.api.item.IBeam;
import cylatec.api.type.BeamType;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ComboPreFirePacket extends ServerPacket {

    @Override
    public void fromBytes(ByteBuf buf)
    {
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
    }

    @Override
    public void handleServerSide(EntityPlayerMP player)
    {
        ItemStack stack = player.func_70694_bm();
        if (stack != null && stack.func_77973_b() instanceof IBeam)
        {
            World world = player.field_70170_p;
            MC3DataPlayer data = MC3DataPlayer.get(player);
            if (!data.morph)
            {
                IBeam beam = (IBeam) stack.func_77973_b();
                if (!beam.getHyper(stack) && !beam.getPhazon(stack))
                {
                    BeamType mode = beam.getBeamType_2(stack);
                    mode.fireComboPre(player);
                }
            }
        }
    }

    public static class Handler extends ServerPacket.Handler<ComboPreFirePacket>
    {

    }
}
