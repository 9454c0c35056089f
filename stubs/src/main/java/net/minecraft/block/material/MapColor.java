// Stand-in for the host game's MapColor: only the colours the mod names.
package net.minecraft.block.material;

public class MapColor {
	public static final MapColor field_151654_J = new MapColor(34, 0x15141F); // obsidian

	public final int field_76290_q; // colorIndex
	public final int field_76291_p; // colorValue

	public MapColor(int index, int color) {
		field_76290_q = index;
		field_76291_p = color;
	}
}
