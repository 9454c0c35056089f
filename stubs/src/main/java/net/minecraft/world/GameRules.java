// Stand-in for the host game's GameRules: named rules, made with the game's own rules when a world is made.
package net.minecraft.world;

import java.util.TreeMap;

public class GameRules {
	public TreeMap field_82771_a = new TreeMap(); // theGameRules: name to Value

	public GameRules() {
		func_82769_a("doFireTick", "true");
		func_82769_a("mobGriefing", "true");
		func_82769_a("keepInventory", "false");
		func_82769_a("doMobSpawning", "true");
		func_82769_a("doMobLoot", "true");
		func_82769_a("doTileDrops", "true");
		func_82769_a("commandBlockOutput", "true");
		func_82769_a("naturalRegeneration", "true");
		func_82769_a("doDaylightCycle", "true");
	}

	public void func_82769_a(String name, String value) { // addGameRule
		field_82771_a.put(name, new Value(value));
	}

	public boolean func_82766_b(String name) { // getGameRuleBooleanValue: false for a rule that does not exist
		Value value = (Value) field_82771_a.get(name);
		return value != null && value.bool;
	}

	/** The /gamerule command's set: a rule that exists takes the value, another is made with it. */
	public void set(String name, String value) {
		Value old = (Value) field_82771_a.get(name);
		if (old != null)
			old.func_82757_a(value);
		else
			func_82769_a(name, value);
	}

	/** The rule's value as text, as the /gamerule command shows it; "" for a rule that does not exist. */
	public String value(String name) {
		Value value = (Value) field_82771_a.get(name);
		return value == null ? "" : value.text;
	}

	public boolean func_82765_e(String name) { // hasRule
		return field_82771_a.containsKey(name);
	}

	public static class Value {
		public int field_82761_c; // valueInteger
		private boolean bool; // valueBoolean
		private String text;

		public Value(String value) {
			func_82757_a(value);
		}

		public void func_82757_a(String value) { // setValue: a text that is no integer keeps the old integer
			text = value;
			bool = Boolean.parseBoolean(value);
			try {
				field_82761_c = Integer.parseInt(value);
			} catch (NumberFormatException e) {
			}
		}
	}
}
