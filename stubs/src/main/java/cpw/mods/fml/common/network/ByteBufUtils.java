// Stand-in for FML's ByteBufUtils: strings, compounds and item stacks in a netty buffer, only what the mod calls.
package cpw.mods.fml.common.network;

import io.netty.buffer.ByteBuf;

import java.io.IOException;
import java.nio.charset.Charset;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.PacketBuffer;

public class ByteBufUtils {
	private static final Charset UTF8 = Charset.forName("UTF-8");

	/** A var-int byte count, then the UTF-8 bytes. */
	public static void writeUTF8String(ByteBuf to, String string) {
		byte[] bytes = string.getBytes(UTF8);
		int n = bytes.length;
		while ((n & ~0x7F) != 0) {
			to.writeByte(n & 0x7F | 0x80);
			n >>>= 7;
		}
		to.writeByte(n);
		to.writeBytes(bytes);
	}

	public static String readUTF8String(ByteBuf from) {
		int n = 0;
		int shift = 0;
		byte b;
		do {
			b = from.readByte();
			n |= (b & 0x7F) << shift;
			shift += 7;
		} while ((b & 0x80) != 0);
		byte[] bytes = new byte[n];
		from.readBytes(bytes);
		return new String(bytes, UTF8);
	}

	/** A compound or null, as PacketBuffer writes it. */
	public static void writeTag(ByteBuf to, NBTTagCompound tag) {
		try {
			new PacketBuffer(to).func_150786_a(tag);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public static NBTTagCompound readTag(ByteBuf from) {
		try {
			return new PacketBuffer(from).func_150793_b();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/** The stack's NBT form, or null. */
	public static void writeItemStack(ByteBuf to, ItemStack stack) {
		writeTag(to, stack == null ? null : stack.func_77955_b(new NBTTagCompound()));
	}

	public static ItemStack readItemStack(ByteBuf from) {
		NBTTagCompound tag = readTag(from);
		return tag == null ? null : ItemStack.func_77949_a(tag);
	}
}
