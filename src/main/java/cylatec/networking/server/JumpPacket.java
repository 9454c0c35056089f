/*
 * An empty message that lowers the sender's frozen counter by 20 for each packet, clamped at zero.
 * For example, 30 becomes 10, then 0 on the next packet.
 */
package cylatec.networking.server;

import io.netty.buffer.ByteBuf;

import cylatec.MC3DataPlayer;

import net.minecraft.entity.player.EntityPlayerMP;

public class JumpPacket extends ServerPacket {

    public void fromBytes(ByteBuf buffer) {}

    public void toBytes(ByteBuf buffer) {}

    @Override
    public void handleServerSide(EntityPlayerMP player) {
        MC3DataPlayer data = MC3DataPlayer.get(player);
        data.frozen -= 20;
        if (data.frozen < 0) {
            data.frozen = 0;
        }
    }

    public static class Handler extends ServerPacket.Handler<JumpPacket> {
    }
}
