// Stand-in for the host game's NBTTagString: only what the mod calls.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {
	final String data;

	public NBTTagString(String data) {
		if (data == null) {
			throw new IllegalArgumentException("Null string not allowed in NBT");
		}
		this.data = data;
	}

	@Override
	public byte func_74732_a() {
		return 8;
	}

	@Override
	public NBTBase func_74737_b() {
		return new NBTTagString(data);
	}

	@Override
	Object content() {
		return data;
	}

	/**
	 * Escapes quotes and backslashes; the game's quotes text unchanged.
	 */
	@Override
	public String toString() {
		return "\"" + data.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}
}
