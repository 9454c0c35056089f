// Stand-in for the host game's server-side connection of one player.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public class NetHandlerPlayServer {
	public EntityPlayerMP field_147369_b; // playerEntity

	public NetHandlerPlayServer(EntityPlayerMP player) {
		field_147369_b = player;
	}

	/** Puts the player at the place, and the client's player too, as the position packet would. */
	public void func_147364_a(double x, double y, double z, float yaw, float pitch) { // setPlayerLocation
		field_147369_b.func_70012_b(x, y, z, yaw, pitch);
		Minecraft mc = Minecraft.func_71410_x();
		if (mc != null && mc.field_71439_g != null)
			mc.field_71439_g.func_70012_b(x, y, z, yaw, pitch);
	}

	/**
	 * The packet is written out and read back as the client would get it. A tile update then goes
	 * at once to the tile at its place in the client's world.
	 */
	public void func_147359_a(Packet packet) { // sendPacket
		Packet copy;
		try {
			ByteBuf buf = Unpooled.buffer();
			packet.func_148840_b(new PacketBuffer(buf));
			copy = packet.getClass().newInstance();
			copy.func_148837_a(new PacketBuffer(buf));
		} catch (Exception e) {
			throw new RuntimeException("Could not send " + packet.getClass().getName(), e);
		}
		Minecraft mc = Minecraft.func_71410_x();
		if (copy instanceof S35PacketUpdateTileEntity && mc != null && mc.field_71441_e != null) {
			S35PacketUpdateTileEntity update = (S35PacketUpdateTileEntity) copy;
			TileEntity tile = mc.field_71441_e.func_147438_o(update.func_148856_c(), update.func_148855_d(), update.func_148854_e());
			if (tile != null)
				tile.onDataPacket(mc.func_147114_u().func_147298_b(), update);
		}
	}
}
