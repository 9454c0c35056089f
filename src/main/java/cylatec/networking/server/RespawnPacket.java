package cylatec.networking.server;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;

public class RespawnPacket extends ServerPacket {

    public void fromBytes(ByteBuf buffer) {

    }

    public void toBytes(ByteBuf buffer) {

    }

    @Override
    public void handleServerSide(EntityPlayerMP player) {
        // A living player comes back only from the credits, which take it out of the world.
        if (player.func_110143_aJ() > 0.0F && !player.field_70128_L) {
            return;
        }
        player.field_71133_b.func_71203_ab().func_72368_a(player, 0, player.func_110143_aJ() > 0.0F);
    }

    public static class Handler extends ServerPacket.Handler<RespawnPacket> {
    }
}
