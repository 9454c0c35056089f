// Stand-in for the host game's NBTTagList: only what the mod calls.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	final List<NBTBase> tags = new ArrayList<NBTBase>();
	byte type; // element type id, 0 while empty

	@Override
	public byte func_74732_a() {
		return 9;
	}

	@Override
	public NBTBase func_74737_b() {
		NBTTagList copy = new NBTTagList();
		copy.type = type;
		for (NBTBase tag : tags) {
			copy.tags.add(tag.func_74737_b());
		}
		return copy;
	}

	@Override
	Object content() {
		return tags;
	}

	// appendTag: every element has the first one's type; a mismatching tag is dropped
	public void func_74742_a(NBTBase tag) {
		if (tags.isEmpty()) {
			type = tag.func_74732_a();
		} else if (type != tag.func_74732_a()) {
			System.err.println("NBTTagList: dropped a tag of type " + tag.func_74732_a() + " added to a list of type " + type);
			return;
		}
		tags.add(tag);
	}

	// tagCount
	public int func_74745_c() {
		return tags.size();
	}

	// getCompoundTagAt: the compound at i, or a new empty one
	public NBTTagCompound func_150305_b(int i) {
		NBTBase tag = i >= 0 && i < tags.size() ? tags.get(i) : null;
		return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
	}

	// getStringTagAt: the string at i, or "" when there is none
	public String func_150307_f(int i) {
		NBTBase tag = i >= 0 && i < tags.size() ? tags.get(i) : null;
		return tag instanceof NBTTagString ? ((NBTTagString) tag).data : "";
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("[");
		for (NBTBase tag : tags) {
			if (sb.length() > 1) {
				sb.append(',');
			}
			sb.append(tag);
		}
		return sb.append(']').toString();
	}
}
