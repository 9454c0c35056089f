/*
 * Client-to-server update of the player's charge value. It sends one byte, which the server stores
 * in the player's MC3DataPlayer, where BeamFirePacket later reads it to choose a charged shot.
 */
package cylatec.networking.server;

import io.netty.buffer.ByteBuf;

import cylatec.MC3DataPlayer;

import net.minecraft.entity.player.EntityPlayerMP;

public class ClientDataPacket extends ServerPacket {

    private byte charge;

    public ClientDataPacket()
    {

    }

    public ClientDataPacket(byte charge)
    {
        this.charge = charge;
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        charge = buf.readByte();
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        buf.writeByte(charge);
    }

    @Override
    public void handleServerSide(EntityPlayerMP player)
    {
        MC3DataPlayer.get(player).charge = charge;
    }

    public static class Handler extends ServerPacket.Handler<ClientDataPacket>
    {

    }
}
