/*
 * Requests a switch of the held beam to the named BeamType. The client constructor and
 * handleServerSide run the same checks: the held stack must be an IBeam not in phazon or hyper
 * mode, the new type must differ from the current one, and hasUpgrade must pass. Only the server
 * changes the stack and plays the switch sound. The client only resets its tick-handler state.
 */
package cylatec.networking.server;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import cylatec.api.item.IBeam;
import cylatec.api.type.BeamType;
import cylatec.client.MetroidClientTickHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

public class BeamPacket extends ServerPacket {

    private String mode;

    public BeamPacket()
    {

    }

    @SideOnly(Side.CLIENT)
    public BeamPacket(String mode)
    {
        this.mode = mode;
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        ItemStack stack = player.func_70694_bm();
        if (stack != null && stack.func_77973_b() instanceof IBeam)
        {
            IBeam beam = (IBeam) stack.func_77973_b();
            if (!beam.getPhazon(stack) && !beam.getHyper(stack))
            {
                BeamType newMode = BeamType.getType(this.mode);
                BeamType nmode = beam.getBeamType_2(stack);
                // When the server would accept the switch, the client clears beamUse, held and
                // usemissile in MetroidClientTickHandler at the moment the request is built.
                if (nmode != newMode && newMode.hasUpgrade(player, beam, stack))
                {
                    MetroidClientTickHandler.beamUse = 0;
                    MetroidClientTickHandler.held = false;
                    MetroidClientTickHandler.usemissile = 0;
                }
            }
        }
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        mode = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        ByteBufUtils.writeUTF8String(buf, mode);
    }

    @Override
    public void handleServerSide(EntityPlayerMP player)
    {
        ItemStack stack = player.func_70694_bm();
        if (stack != null && stack.func_77973_b() instanceof IBeam)
        {
            IBeam beam = (IBeam) stack.func_77973_b();
            if (!beam.getPhazon(stack) && !beam.getHyper(stack))
            {
                BeamType newMode = BeamType.getType(this.mode);
                BeamType mode = beam.getBeamType_2(stack);
                // The inequality check means that selecting the beam already in use changes
                // nothing and plays no sound.
                if (mode != newMode && newMode.hasUpgrade(player, beam, stack))
                {
                    beam.setBeamType(stack, newMode);
                    player.field_70170_p.func_72956_a(player, "mc3:switchbeam", 1F, 1F);
                }
            }
        }
    }

    public static class Handler extends ServerPacket.Handler<BeamPacket>
    {

    }
}
