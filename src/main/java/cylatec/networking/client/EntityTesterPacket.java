/*
 * Sends a TileEntityEntityTester's settings to the client, where GuiEntityTester is built straight
 * from the buffer and handed to func_147108_a. toBytes writes the tile coordinates, mode, relative
 * flag and three position doubles, then a mode-dependent number of extra doubles, the min and max
 * shorts, and each enabled name. The GUI constructor has to read exactly this layout.
 */
package cylatec.networking.client;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import cylatec.client.gui.GuiEntityTester;
import cylatec.tileentity.TileEntityEntityTester;

import net.minecraft.client.Minecraft;

public class EntityTesterPacket extends ClientPacket {
	
	@SideOnly(Side.CLIENT)
	GuiEntityTester gui;
	TileEntityEntityTester tile;

	public EntityTesterPacket() {

	}

	public EntityTesterPacket(TileEntityEntityTester tile) {
		this.tile = tile;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		gui = new GuiEntityTester(buf);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(tile.field_145851_c);
		buf.writeInt(tile.field_145848_d);
		buf.writeInt(tile.field_145849_e);
		buf.writeBytes(new byte[]{tile.mode});
		buf.writeBoolean(tile.relative);
		buf.writeDouble(tile.x);
		buf.writeDouble(tile.y);
		buf.writeDouble(tile.z);
		buf.writeDouble(tile.x2r);
		// Mode 0 writes x2r, y2h and z2; mode 1 writes x2r and y2h; any other mode writes only
		// x2r. The reader must branch on mode the same way.
		if(tile.mode == 0 || tile.mode == 1) {
			buf.writeDouble(tile.y2h);
			if(tile.mode == 0) {
				buf.writeDouble(tile.z2);
			}
		}
		// writeShort keeps only the low 16 bits, so min and max must fit in a short to arrive
		// unchanged.
		buf.writeShort(tile.min);
		buf.writeShort(tile.max);
		// Names follow one after another with no count written before them.
		for (String e : tile.enabled)
		{
			ByteBufUtils.writeUTF8String(buf, e);
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void handleClientSide() {
        Minecraft.func_71410_x().func_147108_a(gui);
	}

	public static class Handler extends ClientPacket.Handler<EntityTesterPacket> { }
}
