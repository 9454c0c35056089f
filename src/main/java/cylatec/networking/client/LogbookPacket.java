/*
 * Tells the client to set one logbook entry, named by a string, to a boolean through
 * setEntryClient on the local player's MC3DataPlayer. The string goes through FML's UTF-8 helpers
 * before the flag, in the same order on both sides.
 */
package cylatec.networking.client;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import cylatec.MC3DataPlayer;

import net.minecraft.client.Minecraft;

public class LogbookPacket extends ClientPacket {
	
	private String entry;
	private boolean value;
	
	public LogbookPacket() {
		
	}
	
	public LogbookPacket(String entry, boolean value) {
		this.entry = entry;
		this.value = value;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		entry = ByteBufUtils.readUTF8String(buf);
		value = buf.readBoolean();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeUTF8String(buf, entry);
		buf.writeBoolean(value);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void handleClientSide() {
		// Always targets the local player rather than an entity id, so it only concerns the player
		// it was sent to.
		MC3DataPlayer.get(Minecraft.func_71410_x().field_71439_g).setEntryClient(entry, value);
	}
	
	public static class Handler extends ClientPacket.Handler<LogbookPacket> { }

}
