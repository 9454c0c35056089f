/*
 * On the sender, a TileEntityBossSpawner is serialised through its write method. The receiving
 * side builds a GuiBossSpawner directly from those bytes, and handleClientSide passes it to
 * func_147108_a. The tile's write and the GUI's buffer constructor have to read and write the same
 * layout.
 */
package cylatec.networking.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import cylatec.client.gui.GuiBossSpawner;
import cylatec.tileentity.TileEntityBossSpawner;

import net.minecraft.client.Minecraft;

public class BossSpawnerPacket extends ClientPacket {
	
	@SideOnly(Side.CLIENT)
	GuiBossSpawner gui;
	/**
	 * Filled only by the sending constructor; on the receiving side it stays null and only gui is
	 * used.
	 */
	TileEntityBossSpawner tile;

	public BossSpawnerPacket() {

	}

	public BossSpawnerPacket(TileEntityBossSpawner tile) {
		this.tile = tile;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		gui = new GuiBossSpawner(buf);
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

	public static class Handler extends ClientPacket.Handler<BossSpawnerPacket> { }
}
