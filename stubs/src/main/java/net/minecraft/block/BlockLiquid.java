// Stand-in for the host game's BlockLiquid: water and lava; the stand-in has no liquid blocks of its own.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public abstract class BlockLiquid extends Block {
	protected BlockLiquid(Material material) {
		super(material);
	}
}
