/*
 * Sets ClientSettings.maxenergy from a single int, the same setting LoginPacket fills at login, so
 * the server can change it later.
 */
package cylatec.networking.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import cylatec.client.ClientSettings;

public class MaxEnergyPacket extends ClientPacket {
	
	/**
	 * 14 is only the value for a packet built with no arguments; fromBytes overwrites it on
	 * receipt.
	 */
	private int maxenergy = 14;
	
	public MaxEnergyPacket() {
		
	}
	
	public MaxEnergyPacket(int maxenergy) {
		this.maxenergy = maxenergy;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		maxenergy = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(maxenergy);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void handleClientSide() {
		ClientSettings.maxenergy = maxenergy;
	}
	
	public static class Handler extends ClientPacket.Handler<MaxEnergyPacket> { }

}
