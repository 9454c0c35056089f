// Stand-in for the host game's CompressedStreamTools: the binary form of a compound, for the network stand-in.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Map;

/**
 * Writes a compound as an unnamed root tag and reads one back, recursing through lists and
 * compounds by tag id.
 */
public class CompressedStreamTools {
	// read: a named root compound as written by func_74800_a
	public static NBTTagCompound func_74794_a(DataInput in) throws IOException {
		if (in.readByte() != 10)
			throw new IOException("Root tag must be a compound");
		in.readUTF();
		return (NBTTagCompound) readPayload(in, (byte) 10);
	}

	// write: the compound as a root tag with an empty name
	public static void func_74800_a(NBTTagCompound tag, DataOutput out) throws IOException {
		out.writeByte(10);
		out.writeUTF("");
		writePayload(tag, out);
	}

	private static void writePayload(NBTBase tag, DataOutput out) throws IOException {
		switch (tag.func_74732_a()) {
		case 1: out.writeByte(((NBTTagByte) tag).data); break;
		case 2: out.writeShort(((NBTTagShort) tag).data); break;
		case 3: out.writeInt(((NBTTagInt) tag).data); break;
		case 4: out.writeLong(((NBTTagLong) tag).data); break;
		case 5: out.writeFloat(((NBTTagFloat) tag).data); break;
		case 6: out.writeDouble(((NBTTagDouble) tag).data); break;
		case 8: out.writeUTF(((NBTTagString) tag).data); break;
		case 9:
			NBTTagList list = (NBTTagList) tag;
			out.writeByte(list.type);
			out.writeInt(list.tags.size());
			for (NBTBase element : list.tags)
				writePayload(element, out);
			break;
		case 10:
			for (Map.Entry<String, NBTBase> e : ((NBTTagCompound) tag).tags.entrySet()) {
				out.writeByte(e.getValue().func_74732_a());
				out.writeUTF(e.getKey());
				writePayload(e.getValue(), out);
			}
			out.writeByte(0);
			break;
		default: throw new IOException("Unknown NBT tag type " + tag.func_74732_a());
		}
	}

	private static NBTBase readPayload(DataInput in, byte type) throws IOException {
		switch (type) {
		case 1: return new NBTTagByte(in.readByte());
		case 2: return new NBTTagShort(in.readShort());
		case 3: return new NBTTagInt(in.readInt());
		case 4: return new NBTTagLong(in.readLong());
		case 5: return new NBTTagFloat(in.readFloat());
		case 6: return new NBTTagDouble(in.readDouble());
		case 8: return new NBTTagString(in.readUTF());
		case 9:
			NBTTagList list = new NBTTagList();
			byte elementType = in.readByte();
			int count = in.readInt();
			if (count > 0)
				list.type = elementType;
			for (int i = 0; i < count; i++)
				list.tags.add(readPayload(in, elementType));
			return list;
		case 10:
			NBTTagCompound compound = new NBTTagCompound();
			byte t;
			while ((t = in.readByte()) != 0) {
				String key = in.readUTF();
				compound.tags.put(key, readPayload(in, t));
			}
			return compound;
		// In this stub, byte arrays (7) and int arrays (11) throw an IOException here and in
		// writePayload, unlike the game, which reads and writes both.
		default: throw new IOException("Unknown NBT tag type " + type);
		}
	}
}
