// Stand-in for the host game's S35PacketUpdateTileEntity: a tile's place, an action number and its compound.
package net.minecraft.network.play.server;

import java.io.IOException;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;

public class S35PacketUpdateTileEntity extends Packet {
	private int x;
	private int y;
	private int z;
	private int action;
	private NBTTagCompound tag;

	public S35PacketUpdateTileEntity() {
	}

	public S35PacketUpdateTileEntity(int x, int y, int z, int action, NBTTagCompound tag) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.action = action;
		this.tag = tag;
	}

	public void func_148837_a(PacketBuffer buf) throws IOException {
		x = buf.readInt();
		y = buf.readShort();
		z = buf.readInt();
		action = buf.readUnsignedByte();
		tag = buf.func_150793_b();
	}

	public void func_148840_b(PacketBuffer buf) throws IOException {
		buf.writeInt(x);
		buf.writeShort(y);
		buf.writeInt(z);
		buf.writeByte(action);
		buf.func_150786_a(tag);
	}

	public int func_148856_c() { // x
		return x;
	}

	public int func_148855_d() { // y
		return y;
	}

	public int func_148854_e() { // z
		return z;
	}

	public NBTTagCompound func_148857_g() { // the compound
		return tag;
	}
}
