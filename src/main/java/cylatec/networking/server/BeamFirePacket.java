/*
 * Fires the player's held beam on the server when the client asks; the packet carries no payload.
 * In morph mode it drops a bomb instead. Otherwise phazon mode takes priority over hyper, and a
 * plain beam fires a charged shot when data.charge is above zero.
 */
package cylatec.networking.server;

import io.netty.buffer.ByteBuf;

import cylatec.MC3DataPlayer;
import cylatec.api.item.IBeam;
import cylatec.api.type.BeamType;
import cylatec.entity.projectile.bomb.EntityBomb;
import cylatec.entity.projectile.hyper.EntityPhazonBeam;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class BeamFirePacket extends ServerPacket {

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
        // Nothing happens unless the stack from func_70694_bm is an IBeam.
        ItemStack stack = player.func_70694_bm();
        if (stack != null && stack.func_77973_b() instanceof IBeam)
        {
            World world = player.field_70170_p;
            MC3DataPlayer data = MC3DataPlayer.get(player);
            if (!data.morph)
            {
                IBeam beam = (IBeam) stack.func_77973_b();
                if (beam.getPhazon(stack))
                {
                    world.func_72838_d(new EntityPhazonBeam(world, player));
                    world.func_72956_a(player, "mc3:phazon.fire", 1F, 1F);
                }
                else if (beam.getHyper(stack))
                {
                    world.func_72838_d(new EntityPhazonBeam(world, player));
                    world.func_72956_a(player, "mc3:hyper.fire", 1F, 1F);
                    // Hyper shots spawn the same EntityPhazonBeam as phazon mode but play a
                    // different sound and take 0.04 from data.phazon.
                    data.phazon -= 0.04F;
                }
                else
                {
                    BeamType mode = beam.getBeamType_2(stack);
                    if (data.charge > 0)
                    {
                        // The charged value rises linearly from 0.453125 at charge 0 in steps of
                        // 0.015625. For example, charge 35 gives 0.453125 + 0.546875 = 1.0.
                        mode.fireCharged(player, 0.453125F + 0.015625F * data.charge);
                    }
                    else
                    {
                        mode.fire(player);
                    }
                }
            }
            else
            {
                // The bomb spawns at the player's position, raised by 0.25 on field_70163_u.
                world.func_72838_d(new EntityBomb(world, player, player.field_70165_t, player.field_70163_u + 0.25, player.field_70161_v));
                world.func_72956_a(player, "mc3:bomb", 1F, 1F);
            }
        }
    }

    public static class Handler extends ServerPacket.Handler<BeamFirePacket>
    {

    }
}
