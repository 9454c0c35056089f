package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.MC3CreativeTabs;
import cylatec.tileentity.TileEntityInvisiblePlatform;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * A platform that can be stood on but is not seen; only the tile's renderer may show it.
 */
public class InvisiblePlatform extends BlockContainer {

	public InvisiblePlatform() {
		super(Material.field_151573_f);
		func_149672_a(Block.field_149780_i);
		func_149722_s();
		func_149752_b(6000000.0F);
		func_149658_d("mc3:invisible_platform");
		func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityInvisiblePlatform();
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}

	/**
	 * Drawn by the tile's renderer only.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public int func_149645_b() {
		return -1;
	}
}
