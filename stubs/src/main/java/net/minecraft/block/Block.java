// Stand-in for the host game's Block: a name, a material and a full-cube box when solid.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class Block {
	/** Host side: blocks by registered name ("minecraft:stone"). */
	public static final Map<String, Block> byName = new HashMap<String, Block>();
	protected final Material field_149764_J; // blockMaterial
	private String unlocalizedName = "";

	/** Host side: registers a block under a name. */
	public static Block register(Block block, String name) {
		byName.put(name, block);
		return block;
	}

	protected Block(Material material) {
		this.field_149764_J = material;
	}

	public Block func_149663_c(String name) { // setBlockName
		unlocalizedName = name;
		return this;
	}

	public String func_149739_a() { // getUnlocalizedName
		return "tile." + unlocalizedName;
	}

	public Material func_149688_o() { // getMaterial
		return field_149764_J;
	}

	/** The box an entity collides with, or null. */
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		return field_149764_J.func_76220_a() ? AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1) : null;
	}
}
