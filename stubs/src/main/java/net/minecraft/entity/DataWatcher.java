// Stand-in for the host game's DataWatcher: an entity's values by slot id, which the game keeps in step on the clients.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

public class DataWatcher {
	private final Entity owner;
	private final Map<Integer, Object> values = new HashMap<Integer, Object>();

	public DataWatcher(Entity owner) {
		this.owner = owner;
	}

	/** A slot can be added once. */
	public void func_75682_a(int id, Object value) { // addObject
		if (values.containsKey(id))
			throw new IllegalArgumentException("Duplicate id value for " + id + "!");
		values.put(id, value);
	}

	public void func_75692_b(int id, Object value) { // updateObject
		if (!values.containsKey(id))
			throw new IllegalArgumentException("No data watcher slot " + id + " on " + owner);
		values.put(id, value);
	}

	public byte func_75683_a(int id) { // getWatchableObjectByte
		return (Byte) values.get(id);
	}

	public int func_75679_c(int id) { // getWatchableObjectInt
		return (Integer) values.get(id);
	}
}
