package cylatec.world;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * The client world as the thermal visor draws one block in it: only blocks of the kind being drawn
 * show, every other place reads as air, so the block's faces are drawn wherever it meets anything
 * else.
 */
public class ThermalBlockAccess implements IBlockAccess
{
	/**
	 * The kind of block that shows; set before each block is drawn.
	 */
	public Block toDetect;

	@Override
	public Block func_147439_a(int x, int y, int z)
	{
		Block block = Minecraft.func_71410_x().field_71441_e.func_147439_a(x, y, z);
		return block == toDetect ? block : Blocks.field_150350_a;
	}

	@Override
	public int func_72805_g(int x, int y, int z)
	{
		return Minecraft.func_71410_x().field_71441_e.func_72805_g(x, y, z);
	}

	@Override
	public TileEntity func_147438_o(int x, int y, int z)
	{
		return Minecraft.func_71410_x().field_71441_e.func_147438_o(x, y, z);
	}

	@Override
	public boolean func_147437_c(int x, int y, int z)
	{
		return func_147439_a(x, y, z) == Blocks.field_150350_a;
	}

	@Override
	public boolean isSideSolid(int x, int y, int z, ForgeDirection side, boolean _default)
	{
		return !func_147437_c(x, y, z) && Minecraft.func_71410_x().field_71441_e.isSideSolid(x, y, z, side, _default);
	}

	@Override
	public int func_72802_i(int x, int y, int z, int minLight)
	{
		return Minecraft.func_71410_x().field_71441_e.func_72802_i(x, y, z, minLight);
	}

	@Override
	public BiomeGenBase func_72807_a(int x, int z)
	{
		return Minecraft.func_71410_x().field_71441_e.func_72807_a(x, z);
	}

	@Override
	public int func_72800_K()
	{
		return Minecraft.func_71410_x().field_71441_e.func_72800_K();
	}

	@Override
	public boolean func_72806_N()
	{
		return Minecraft.func_71410_x().field_71441_e.func_72806_N();
	}

	@Override
	public int func_72879_k(int x, int y, int z, int side)
	{
		return Minecraft.func_71410_x().field_71441_e.func_72879_k(x, y, z, side);
	}
}
