// Stand-in for the host game's NBTBase: only what the mod calls.
package net.minecraft.nbt;

public abstract class NBTBase {
	// getId: the tag type id (1 byte, 2 short, 3 int, 4 long, 6 double, 8 string, 9 list, 10 compound)
	public abstract byte func_74732_a();

	// copy: a deep copy
	public abstract NBTBase func_74737_b();

	// The tag's value (a boxed number, a String, the element list or the key map), for equality and reads.
	abstract Object content();

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTBase && ((NBTBase) o).func_74732_a() == func_74732_a() && content().equals(((NBTBase) o).content());
	}

	@Override
	public int hashCode() {
		return content().hashCode() ^ func_74732_a();
	}
}
