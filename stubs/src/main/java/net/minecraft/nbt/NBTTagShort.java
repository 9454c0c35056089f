// Stand-in for the host game's NBTTagShort: only what the mod calls.
package net.minecraft.nbt;

public class NBTTagShort extends NBTBase {
	final short data;

	public NBTTagShort(short data) {
		this.data = data;
	}

	@Override
	public byte func_74732_a() {
		return 2;
	}

	@Override
	public NBTBase func_74737_b() {
		return new NBTTagShort(data);
	}

	@Override
	Object content() {
		return data;
	}

	@Override
	public String toString() {
		return data + "s";
	}
}
