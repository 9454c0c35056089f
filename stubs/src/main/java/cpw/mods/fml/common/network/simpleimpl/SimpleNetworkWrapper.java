// Stand-in for FML's SimpleNetworkWrapper: each send serialises the message, the other side rebuilds it and runs its handler at its next tick.
package cpw.mods.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class SimpleNetworkWrapper {
	private static class Registration {
		Class<? extends IMessageHandler> handler;
		Class<? extends IMessage> message;
		byte id;
		Side side;
	}

	private static class Packet {
		final Registration registration;
		final ByteBuf data;
		final EntityPlayerMP player;

		Packet(Registration registration, ByteBuf data, EntityPlayerMP player) {
			this.registration = registration;
			this.data = data;
			this.player = player;
		}
	}

	public final String name;
	private final Map<Class<?>, List<Registration>> byMessage = new HashMap<Class<?>, List<Registration>>();
	private final List<Packet> toServer = new ArrayList<Packet>();
	private final List<Packet> toClient = new ArrayList<Packet>();

	public SimpleNetworkWrapper(String name) {
		this.name = name;
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
		Registration r = new Registration();
		r.handler = handler;
		r.message = message;
		r.id = (byte) discriminator;
		r.side = side;
		List<Registration> list = byMessage.get(message);
		if (list == null)
			byMessage.put(message, list = new ArrayList<Registration>());
		list.add(r);
	}

	private Registration find(IMessage message, Side side) {
		List<Registration> list = byMessage.get(message.getClass());
		if (list != null)
			for (Registration r : list)
				if (r.side == side)
					return r;
		throw new IllegalArgumentException("Message " + message.getClass().getName() + " is not registered for the " + side + " side on channel " + name);
	}

	private static ByteBuf write(Registration r, IMessage message) {
		ByteBuf buf = Unpooled.buffer();
		buf.writeByte(r.id);
		message.toBytes(buf);
		return buf;
	}

	/**
	 * Unlike FML, which sends on the client's own connection, this stub queues the message as if
	 * it came from the first player in the server's list, or from no player when that list is
	 * empty.
	 */
	public void sendToServer(IMessage message) {
		Registration r = find(message, Side.SERVER);
		List players = MinecraftServer.func_71276_C().func_71203_ab().field_72404_b;
		toServer.add(new Packet(r, write(r, message), players.isEmpty() ? null : (EntityPlayerMP) players.get(0)));
	}

	public void sendTo(IMessage message, EntityPlayerMP player) {
		Registration r = find(message, Side.CLIENT);
		// With no client instance the message is dropped, where FML would send it on the player's
		// connection.
		if (Minecraft.func_71410_x() != null)
			toClient.add(new Packet(r, write(r, message), player));
	}

	public void sendToAll(IMessage message) {
		for (Object player : MinecraftServer.func_71276_C().func_71203_ab().field_72404_b)
			sendTo(message, (EntityPlayerMP) player);
	}

	/** Host side: rebuilds each queued message for that side and runs its handler; a reply goes back. */
	public void deliver(Side side) {
		List<Packet> queue = side == Side.SERVER ? toServer : toClient;
		List<Packet> now = new ArrayList<Packet>(queue);
		queue.clear();
		for (Packet p : now) {
			try {
				if (p.data.readByte() != p.registration.id)
					throw new IllegalStateException("Wrong discriminator");
				IMessage message = p.registration.message.newInstance();
				message.fromBytes(p.data);
				// This stub makes a new handler for each message, where FML makes one handler per
				// registration and keeps it.
				IMessageHandler handler = p.registration.handler.newInstance();
				MessageContext ctx = new MessageContext(side == Side.SERVER ? p.player.field_71135_a : Minecraft.func_71410_x().field_71439_g.field_71174_a, side);
				IMessage reply = handler.onMessage(message, ctx);
				if (reply != null) {
					if (side == Side.SERVER)
						sendTo(reply, p.player);
					else
						sendToServer(reply);
				}
			} catch (InstantiationException e) {
				throw new RuntimeException(e);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
