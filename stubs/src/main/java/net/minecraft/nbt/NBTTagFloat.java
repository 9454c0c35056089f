// Stand-in for the host game's NBTTagFloat: only what the mod calls.
package net.minecraft.nbt;

public class NBTTagFloat extends NBTBase {
	final float data;

	public NBTTagFloat(float data) {
		this.data = data;
	}

	@Override
	public byte func_74732_a() {
		return 5;
	}

	@Override
	public NBTBase func_74737_b() {
		return new NBTTagFloat(data);
	}

	@Override
	Object content() {
		return data;
	}

	@Override
	public String toString() {
		return data + "f";
	}
}
