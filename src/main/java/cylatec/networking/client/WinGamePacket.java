/*
 * Opens the credits screen on the client for the credits entry named in the packet, looked up in
 * CreditsRegistry.
 */
package cylatec.networking.client;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import cylatec.api.data.CreditsRegistry;
import cylatec.client.gui.GuiCredits;

import net.minecraft.client.Minecraft;

public class WinGamePacket extends ClientPacket {

    /**
     * Defaults to "" so toBytes has a string to write even after the no-argument constructor.
     */
    private String name = "";

    public WinGamePacket()
    {
    }

    public WinGamePacket(String name)
    {
        this.name = name;
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        name = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        ByteBufUtils.writeUTF8String(buf, name);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void handleClientSide()
    {
        CreditsRegistry.CreditsData data = CreditsRegistry.getData(name);
        // A name with no registered credits data does nothing.
        if (data != null)
        {
            Minecraft.func_71410_x().func_147108_a(new GuiCredits(data));
        }
    }

    public static class Handler extends ClientPacket.Handler<WinGamePacket>
    {

    }
}
