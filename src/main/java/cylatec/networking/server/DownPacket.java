/*
 * An empty message; handling it sets moveDown on the sender's field_70154_o when that is an
 * EntityMetroidShip, and otherwise does nothing, as no bytes are read or written.
 */
package cylatec.networking.server;

import io.netty.buffer.ByteBuf;

import cylatec.entity.item.EntityMetroidShip;

import net.minecraft.entity.player.EntityPlayerMP;

public class DownPacket extends ServerPacket {

    public void fromBytes(ByteBuf buffer) {}

    public void toBytes(ByteBuf buffer) {}

    @Override
    public void handleServerSide(EntityPlayerMP player) {
        if (player.field_70154_o instanceof EntityMetroidShip)
            ((EntityMetroidShip) player.field_70154_o).moveDown = true;
    }

    public static class Handler extends ServerPacket.Handler<DownPacket> {
    }
}
