/*
 * Packet with no payload: fromBytes and toBytes move no bytes. Its only effect, on the client, is
 * setting field_147676_d of the Minecraft instance's field_147126_aw to 0.
 */
package cylatec.networking.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;

public class MusicResetPacket extends ClientPacket {

    @Override
    public void fromBytes(ByteBuf buf)
    {
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void handleClientSide()
    {
        Minecraft.func_71410_x().field_147126_aw.field_147676_d = 0;
    }

    public static class Handler extends ClientPacket.Handler<MusicResetPacket>
    {

    }
}
