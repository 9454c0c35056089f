// Stand-in for the host game's IBlockAccess: read access to a world's blocks.
package net.minecraft.world;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;

public interface IBlockAccess {
	Block func_147439_a(int x, int y, int z); // getBlock

	int func_72805_g(int x, int y, int z); // getBlockMetadata

	TileEntity func_147438_o(int x, int y, int z); // getTileEntity
}
