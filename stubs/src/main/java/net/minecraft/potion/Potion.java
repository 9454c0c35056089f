// Stand-in for the host game's Potion: the kinds of potion effect, by id.
package net.minecraft.potion;

public class Potion {
	public static final Potion field_76424_c = new Potion(1); // moveSpeed
	public static final Potion field_76430_j = new Potion(8); // jump
	public static final Potion field_76426_n = new Potion(12); // fireResistance
	public static final Potion field_76427_o = new Potion(13); // waterBreathing

	public final int field_76415_H; // id

	protected Potion(int id) {
		field_76415_H = id;
	}

	public int func_76396_c() { // getId
		return field_76415_H;
	}
}
