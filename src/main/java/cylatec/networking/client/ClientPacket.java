package cylatec.networking.client;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Base of the messages the server sends to the client.
 */
public abstract class ClientPacket implements IMessage {

	/**
	 * Runs on the client once the message has been read.
	 */
	@SideOnly(Side.CLIENT)
	public abstract void handleClientSide();

	/**
	 * Runs the received message on the client; there is no reply.
	 */
	public static class Handler<T extends ClientPacket> implements IMessageHandler<T, IMessage> {
		@Override
		public IMessage onMessage(T message, MessageContext ctx) {
			message.handleClientSide();
			return null;
		}
	}
}
