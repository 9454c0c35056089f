// Stand-in for the host game's PacketBuffer: a netty buffer that reads and writes compounds, only what the mod calls.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;

public class PacketBuffer {
	private final ByteBuf buf;

	public PacketBuffer(ByteBuf buf) {
		this.buf = buf;
	}

	// The game's PacketBuffer is a ByteBuf; these pass on the ByteBuf calls that packets make.
	public int readInt() {
		return buf.readInt();
	}

	public short readShort() {
		return buf.readShort();
	}

	public short readUnsignedByte() {
		return buf.readUnsignedByte();
	}

	public ByteBuf writeInt(int value) {
		return buf.writeInt(value);
	}

	public ByteBuf writeShort(int value) {
		return buf.writeShort(value);
	}

	public ByteBuf writeByte(int value) {
		return buf.writeByte(value);
	}

	// readNBTTagCompoundFromBuffer: a short length (-1 for null), then the gzipped compound
	public NBTTagCompound func_150793_b() throws IOException {
		short length = buf.readShort();
		if (length < 0)
			return null;
		byte[] data = new byte[length];
		buf.readBytes(data);
		DataInputStream in = new DataInputStream(new GZIPInputStream(new ByteArrayInputStream(data)));
		try {
			return CompressedStreamTools.func_74794_a(in);
		} finally {
			in.close();
		}
	}

	// writeNBTTagCompoundToBuffer
	public void func_150786_a(NBTTagCompound tag) throws IOException {
		if (tag == null) {
			buf.writeShort(-1);
			return;
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(new GZIPOutputStream(bytes));
		CompressedStreamTools.func_74800_a(tag, out);
		out.close();
		buf.writeShort((short) bytes.size());
		buf.writeBytes(bytes.toByteArray());
	}
}
