/*
 * Carries a translatable message from server to client as a message string plus any number of
 * string arguments. The message is written first and each argument follows as its own UTF-8
 * string. The client passes them together to I18n.func_135052_a and shows the result through the
 * Minecraft instance's field_71456_v.
 */
package cylatec.networking.client;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;

public class MessagePacket extends ClientPacket {

    private String message;
    private ArrayList<String> args = new ArrayList<String>();

    public MessagePacket()
    {

    }

    public MessagePacket(String message, String... args)
    {
        this.message = message;
        for (String arg : args)
        {
            this.args.add(arg);
        }
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        message = ByteBufUtils.readUTF8String(buf);
        // No count is sent, so every string left after the message becomes an argument. This only
        // works because the args are the last thing in the packet.
        while (buf.isReadable())
        {
            args.add(ByteBufUtils.readUTF8String(buf));
        }
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        ByteBufUtils.writeUTF8String(buf, message);
        for (String arg : args)
        {
            ByteBufUtils.writeUTF8String(buf, arg);
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void handleClientSide()
    {
        Minecraft.func_71410_x().field_71456_v.func_110326_a(I18n.func_135052_a(message, args.toArray()), false);
    }

    public static class Handler extends ClientPacket.Handler<MessagePacket>
    {

    }
}
