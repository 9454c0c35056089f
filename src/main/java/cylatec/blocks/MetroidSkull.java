package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.MC3CreativeTabs;
import cylatec.tileentity.TileEntityMetroidSkull;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * A placed Metroid skull, drawn by the tile's renderer. Its item is MC3Items.skull.
 */
public class MetroidSkull extends BlockContainer {

	public MetroidSkull() {
		super(Material.field_151594_q);
		func_149711_c(1.0F);
		func_149672_a(Block.field_149780_i);
		// A half-block cube in the middle of the floor, as skulls are.
		func_149676_a(0.25F, 0.0F, 0.25F, 0.75F, 0.5F, 0.75F);
		func_149658_d("mc3:metroid_skull");
		func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityMetroidSkull();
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
