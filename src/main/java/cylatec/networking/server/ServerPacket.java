package cylatec.networking.server;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * Base of the messages the client sends to the server.
 */
public abstract class ServerPacket implements IMessage {

    /**
     * Runs on the server once the message has been read, for the player who sent it.
     */
    public abstract void handleServerSide(EntityPlayerMP player);

    /**
     * Runs the received message for its sender; there is no reply.
     */
    public static class Handler<T extends ServerPacket> implements IMessageHandler<T, IMessage> {
        @Override
        public IMessage onMessage(T message, MessageContext ctx) {
            message.handleServerSide(ctx.getServerHandler().field_147369_b);
            return null;
        }
    }
}
