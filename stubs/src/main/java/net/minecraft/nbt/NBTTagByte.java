// Stand-in for the host game's NBTTagByte: only what the mod calls.
package net.minecraft.nbt;

public class NBTTagByte extends NBTBase {
	final byte data;

	public NBTTagByte(byte data) {
		this.data = data;
	}

	@Override
	public byte func_74732_a() {
		return 1;
	}

	@Override
	public NBTBase func_74737_b() {
		return new NBTTagByte(data);
	}

	@Override
	Object content() {
		return data;
	}

	@Override
	public String toString() {
		return data + "b";
	}
}
