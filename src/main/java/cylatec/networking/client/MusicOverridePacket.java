/*
 * Tells the client which music to force, or to stop forcing any, by setting
 * ClientUtil.overrideMusic. A null request is sent as an empty string, and the client turns an
 * empty string back into null.
 */
package cylatec.networking.client;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import cylatec.utils.ClientUtil;

public class MusicOverridePacket extends ClientPacket {

    private String music;

    public MusicOverridePacket()
    {
    }

    public MusicOverridePacket(String music)
    {
        // Null is swapped for "" so toBytes always has a string to write.
        if (music != null)
        {
            this.music = music;
        }
        else
        {
            this.music = "";
        }
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        music = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        ByteBufUtils.writeUTF8String(buf, music);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void handleClientSide()
    {
        // An empty string clears the override instead of setting it.
        if (music.equals(""))
        {
            ClientUtil.overrideMusic = null;
        }
        else
        {
            ClientUtil.overrideMusic = music;
        }
    }

    public static class Handler extends ClientPacket.Handler<MusicOverridePacket>
    {

    }
}
