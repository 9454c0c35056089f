// Stand-in for the host game's NBTTagLong: only what the mod calls.
package net.minecraft.nbt;

public class NBTTagLong extends NBTBase {
	final long data;

	public NBTTagLong(long data) {
		this.data = data;
	}

	@Override
	public byte func_74732_a() {
		return 4;
	}

	@Override
	public NBTBase func_74737_b() {
		return new NBTTagLong(data);
	}

	@Override
	Object content() {
		return data;
	}

	@Override
	public String toString() {
		return data + "L";
	}
}
