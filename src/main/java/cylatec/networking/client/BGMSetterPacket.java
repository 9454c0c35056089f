/*
 * On the sender, a TileEntityBGMSetter is serialised with its write method. On the client those
 * same bytes go directly into the GuiBGMSetter constructor, and handleClientSide passes that GUI
 * to func_147108_a. The tile's write and the GUI's buffer constructor must therefore agree on the
 * byte layout.
 */
package cylatec.networking.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import cylatec.client.gui.GuiBGMSetter;
import cylatec.tileentity.TileEntityBGMSetter;

import net.minecraft.client.Minecraft;

public class BGMSetterPacket extends ClientPacket {
	
	@SideOnly(Side.CLIENT)
	GuiBGMSetter gui;
	/**
	 * Set only by the sending constructor; a decoded packet leaves it null and carries gui
	 * instead.
	 */
	TileEntityBGMSetter tile;

	public BGMSetterPacket() {

	}

	public BGMSetterPacket(TileEntityBGMSetter tile) {
		this.tile = tile;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		gui = new GuiBGMSetter(buf);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		tile.write(buf);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void handleClientSide() {
        Minecraft.func_71410_x().func_147108_a(gui);
	}

	public static class Handler extends ClientPacket.Handler<BGMSetterPacket> { }
}
