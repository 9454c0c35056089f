// Stand-in for the host game's IBlockSource: the dispenser a behaviour runs for.
package net.minecraft.dispenser;

import net.minecraft.world.World;

public interface IBlockSource {
	double func_82615_a(); // getX: the block's centre

	double func_82616_c(); // getZ: the block's centre

	int func_82622_e(); // getYInt: the block's own y

	int func_82620_h(); // getBlockMetadata

	World func_82618_k(); // getWorld
}
