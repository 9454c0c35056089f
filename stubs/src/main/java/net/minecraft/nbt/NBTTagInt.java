// Stand-in for the host game's NBTTagInt: only what the mod calls.
package net.minecraft.nbt;

public class NBTTagInt extends NBTBase {
	final int data;

	public NBTTagInt(int data) {
		this.data = data;
	}

	@Override
	public byte func_74732_a() {
		return 3;
	}

	@Override
	public NBTBase func_74737_b() {
		return new NBTTagInt(data);
	}

	@Override
	Object content() {
		return data;
	}

	@Override
	public String toString() {
		return String.valueOf(data);
	}
}
