// Stand-in for the host game's WorldGenAbstractTree: a tree a biome grows.
package net.minecraft.world.gen.feature;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public abstract class WorldGenAbstractTree extends WorldGenerator {
	public WorldGenAbstractTree(boolean notify) {
		super(notify);
	}

	/** A tree may grow through air, leaves and wood. */
	protected boolean func_150523_a(Block block) { // isReplaceable
		Material material = block.func_149688_o();
		return material == Material.field_151579_a || material == Material.field_151584_j || material == Material.field_151575_d;
	}

	/** Host side: whether a tree may stand on the block, ground or grass. */
	protected static boolean isSoil(Block block) {
		Material material = block.func_149688_o();
		return material == Material.field_151578_c || material == Material.field_151577_b;
	}
}
