// Stand-in for Forge's Constants: only what the mod calls.
package net.minecraftforge.common.util;

public class Constants {
	/** The NBT tag type ids. */
	public static class NBT {
		public static final int TAG_STRING = 8;
		public static final int TAG_COMPOUND = 10;
	}
}
