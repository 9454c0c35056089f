// Stand-in for the host game's NBTTagDouble: only what the mod calls.
package net.minecraft.nbt;

public class NBTTagDouble extends NBTBase {
	final double data;

	public NBTTagDouble(double data) {
		this.data = data;
	}

	@Override
	public byte func_74732_a() {
		return 6;
	}

	@Override
	public NBTBase func_74737_b() {
		return new NBTTagDouble(data);
	}

	@Override
	Object content() {
		return data;
	}

	@Override
	public String toString() {
		return data + "d";
	}
}
