// Stand-in for the host game's NBTTagCompound: only what the mod calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound extends NBTBase {
	final Map<String, NBTBase> tags = new LinkedHashMap<String, NBTBase>();

	@Override
	public byte func_74732_a() {
		return 10;
	}

	@Override
	public NBTBase func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, NBTBase> e : tags.entrySet()) {
			copy.tags.put(e.getKey(), e.getValue().func_74737_b());
		}
		return copy;
	}

	@Override
	Object content() {
		return tags;
	}

	// getKeySet
	public Set<String> func_150296_c() {
		return tags.keySet();
	}

	// setTag
	public void func_74782_a(String key, NBTBase tag) {
		if (tag == null) {
			throw new IllegalArgumentException("Null NBT value for key " + key);
		}
		tags.put(key, tag);
	}

	// setByte
	public void func_74774_a(String key, byte value) {
		tags.put(key, new NBTTagByte(value));
	}

	// setShort
	public void func_74777_a(String key, short value) {
		tags.put(key, new NBTTagShort(value));
	}

	// setInteger
	public void func_74768_a(String key, int value) {
		tags.put(key, new NBTTagInt(value));
	}

	// setLong
	public void func_74772_a(String key, long value) {
		tags.put(key, new NBTTagLong(value));
	}

	// setDouble
	public void func_74780_a(String key, double value) {
		tags.put(key, new NBTTagDouble(value));
	}

	// setFloat
	public void func_74776_a(String key, float value) {
		tags.put(key, new NBTTagFloat(value));
	}

	// setString
	public void func_74778_a(String key, String value) {
		tags.put(key, new NBTTagString(value));
	}

	// setBoolean: stored as a byte 1 or 0
	public void func_74757_a(String key, boolean value) {
		func_74774_a(key, (byte) (value ? 1 : 0));
	}

	// getTag: the stored tag or null
	public NBTBase func_74781_a(String key) {
		return tags.get(key);
	}

	// hasKey
	public boolean func_74764_b(String key) {
		return tags.containsKey(key);
	}

	// hasKey with a type id; 99 matches any number
	public boolean func_150297_b(String key, int type) {
		NBTBase tag = tags.get(key);
		return tag != null && (tag.func_74732_a() == type || type == 99 && tag.content() instanceof Number);
	}

	private Number number(String key) {
		NBTBase tag = tags.get(key);
		return tag != null && tag.content() instanceof Number ? (Number) tag.content() : 0;
	}

	// getByte
	public byte func_74771_c(String key) {
		return number(key).byteValue();
	}

	// getShort
	public short func_74765_d(String key) {
		return number(key).shortValue();
	}

	// getInteger
	public int func_74762_e(String key) {
		return number(key).intValue();
	}

	// getLong
	public long func_74763_f(String key) {
		return number(key).longValue();
	}

	// getDouble
	public double func_74769_h(String key) {
		return number(key).doubleValue();
	}

	// getFloat
	public float func_74760_g(String key) {
		return number(key).floatValue();
	}

	// getString: "" when absent or not a string
	public String func_74779_i(String key) {
		NBTBase tag = tags.get(key);
		return tag instanceof NBTTagString ? ((NBTTagString) tag).data : "";
	}

	// getCompoundTag: the stored compound, or a new empty one (not stored)
	public NBTTagCompound func_74775_l(String key) {
		NBTBase tag = tags.get(key);
		return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
	}

	// getTagList: the stored list when empty or of that element type, else a new empty one
	public NBTTagList func_150295_c(String key, int type) {
		NBTBase tag = tags.get(key);
		if (tag instanceof NBTTagList) {
			NBTTagList list = (NBTTagList) tag;
			if (list.tags.isEmpty() || list.type == type) {
				return list;
			}
		}
		return new NBTTagList();
	}

	// getBoolean
	public boolean func_74767_n(String key) {
		return func_74771_c(key) != 0;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		for (Map.Entry<String, NBTBase> e : tags.entrySet()) {
			if (sb.length() > 1) {
				sb.append(',');
			}
			sb.append(e.getKey()).append(':').append(e.getValue());
		}
		return sb.append('}').toString();
	}
}
