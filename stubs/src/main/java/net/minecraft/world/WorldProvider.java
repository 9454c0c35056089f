// Stand-in for the host game's WorldProvider: the dimension a world belongs to.
package net.minecraft.world;

public class WorldProvider {
	public World field_76579_a; // worldObj
	public int field_76574_g; // dimensionId

	public void func_76558_a(World world) { // registerWorld
		field_76579_a = world;
	}

	public String func_80007_l() { // getDimensionName
		return field_76574_g == 0 ? "Overworld" : "DIM" + field_76574_g;
	}
}
