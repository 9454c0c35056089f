// Stand-in for the host game's IBlockAccess: read access to a world's blocks.
package net.minecraft.world;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.util.ForgeDirection;

public interface IBlockAccess {
	Block func_147439_a(int x, int y, int z); // getBlock

	int func_72802_i(int x, int y, int z, int minLight); // getLightBrightnessForSkyBlocks

	int func_72805_g(int x, int y, int z); // getBlockMetadata

	TileEntity func_147438_o(int x, int y, int z); // getTileEntity

	boolean func_147437_c(int x, int y, int z); // isAirBlock

	BiomeGenBase func_72807_a(int x, int z); // getBiomeGenForCoords

	int func_72800_K(); // getHeight

	boolean func_72806_N(); // extendedLevelsInChunkCache

	int func_72879_k(int x, int y, int z, int side); // isBlockProvidingPowerTo

	/** Forge: whether that side of the block is solid; the default where no block is known. */
	boolean isSideSolid(int x, int y, int z, ForgeDirection side, boolean _default);
}
