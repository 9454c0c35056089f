// Stand-in for the host game's StatBase: a statistic a player counts, by id.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.IChatComponent;

public class StatBase {
	/** Host side: the registered stats by id. */
	public static final Map<String, StatBase> byId = new HashMap<String, StatBase>();

	public final String field_75975_e; // statId
	private final IChatComponent statName;

	public StatBase(String id, IChatComponent name) {
		field_75975_e = id;
		statName = name;
	}

	public IChatComponent func_150951_e() { // func_150951_e getStatName
		return statName;
	}

	public StatBase func_75971_g() { // registerStat
		if (byId.containsKey(field_75975_e))
			throw new RuntimeException("Duplicate stat id: \"" + field_75975_e + "\"");
		byId.put(field_75975_e, this);
		return this;
	}
}
