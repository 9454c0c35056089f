/*
 * Wraps a vanilla S35PacketUpdateTileEntity: the constructor serialises it into a private buffer,
 * toBytes and fromBytes move those raw bytes, and the client handler parses them back into a fresh
 * S35 packet. The packet's coordinates select a tile entity in the client world. When that tile is
 * a TileEntityImitation holding an inner tile, the data goes to the inner tile's onDataPacket
 * rather than to the imitation itself.
 */
package cylatec.networking.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.io.IOException;

import cylatec.Main;
import cylatec.tileentity.TileEntityImitation;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public class ImitationUpdateTileEntityPacket extends ClientPacket {
	
	/**
	 * Raw bytes of the wrapped vanilla packet. They are filled by the constructor on the sender
	 * and by fromBytes on the receiver.
	 */
	private ByteBuf packet;
	
	public ImitationUpdateTileEntityPacket() {
		
	}

	public ImitationUpdateTileEntityPacket(S35PacketUpdateTileEntity packet) {
		try {
            packet.func_148840_b(new PacketBuffer(this.packet = Unpooled.buffer()));
        } catch (IOException e) {
            e.printStackTrace();
        }
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// The copy keeps the bytes available for handleClientSide after decoding has returned,
		// independent of the incoming buffer.
		packet = buf.copy();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		// writeBytes reads from packet's reader index and advances it, so each call consumes the
		// bytes it writes.
		buf.writeBytes(packet);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void handleClientSide() {
		try {
			S35PacketUpdateTileEntity packet = new S35PacketUpdateTileEntity();
            packet.func_148837_a(new PacketBuffer(this.packet));
            TileEntity te = Minecraft.func_71410_x().field_71441_e.func_147438_o(packet.func_148856_c(),
            		packet.func_148855_d(), packet.func_148854_e());
            // Any other tile at those coordinates, or an imitation holding no inner tile, is left
            // untouched.
            if (te instanceof TileEntityImitation) {
            	TileEntityImitation tile = (TileEntityImitation) te;
            	if (tile.getTileEntity() != null)
            		tile.getTileEntity().onDataPacket(Minecraft.func_71410_x().func_147114_u().func_147298_b(), packet);
            }
        } catch (IOException e) {
            // A parse failure is logged and the update is dropped.
            Main.LOGGER.error("Failed to handle a packet!", e);
        }
	}

	public static class Handler extends ClientPacket.Handler<ImitationUpdateTileEntityPacket> {}
}
