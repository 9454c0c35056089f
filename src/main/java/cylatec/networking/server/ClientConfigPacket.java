/*
 * Reports the client's render-items setting to the server, which keeps CommonProxy.sendItems in
 * step with it. Players who turned the setting on are added, and the rest are removed.
 */
package cylatec.networking.server;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import cylatec.CommonProxy;
import cylatec.Main;
import cylatec.client.ClientSettings;

import net.minecraft.entity.player.EntityPlayerMP;

public class ClientConfigPacket extends ServerPacket {

    private boolean sendItems;

    /**
     * Built on the client from ClientSettings.renderItems. The server side decodes it through the
     * default constructor.
     */
    @SideOnly(Side.CLIENT)
    public static ClientConfigPacket getConfigPacket()
    {
        ClientConfigPacket packet = new ClientConfigPacket();
        packet.sendItems = ClientSettings.renderItems;
        return packet;
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        Main.LOGGER.info("Recieving client configuration");
        sendItems = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        buf.writeBoolean(sendItems);
    }

    @Override
    public void handleServerSide(EntityPlayerMP player)
    {
        if (sendItems)
        {
            // The contains check keeps a player from being added twice.
            if (!CommonProxy.sendItems.contains(player))
            {
                CommonProxy.sendItems.add(player);
            }
        }
        else
        {
            if (CommonProxy.sendItems.contains(player))
            {
                CommonProxy.sendItems.remove(player);
            }
        }
    }

    public static class Handler extends ServerPacket.Handler<ClientConfigPacket>
    {

    }
}
