// Stand-in for the host game's BlockCrops: a plant of the plants material that names its seed and its crop item.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.item.Item;

public abstract class BlockCrops extends Block {
	protected BlockCrops() {
		super(Material.field_151585_k);
	}

	protected abstract Item func_149866_i(); // getSeed: the item that plants it

	protected abstract Item func_149865_P(); // getCrop: the item it gives when grown

	/** Grown (meta 7) it gives its crop, before that its seed. */
	public Item func_149650_a(int meta, Random rand, int fortune) { // getItemDropped
		return meta >= 7 ? func_149865_P() : func_149866_i();
	}
}
