// Stand-in for the host game's BlockBreakable: a see-through block such as glass or ice.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockBreakable extends Block {
	protected BlockBreakable(String texture, Material material, boolean ignoreSimilarity) {
		super(material);
		func_149658_d(texture);
	}

	@Override
	public boolean func_149662_c() { // isOpaqueCube
		return false;
	}
}
