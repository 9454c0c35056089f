/*
 * An unbreakable, blast-proof container block that makes a TileEntityHiddenPassage for each
 * placement, is not treated as an opaque or normal cube, and gives no collision box.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.MC3CreativeTabs;
import cylatec.tileentity.TileEntityHiddenPassage;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * A passage drawn like a wall by the tile's renderer, which entities pass through.
 */
public class HiddenPassage extends BlockContainer {

	public HiddenPassage() {
		super(Material.field_151573_f);
		func_149672_a(Block.field_149780_i);
		// Unbreakable by mining, and the huge resistance keeps explosions from removing it too.
		func_149722_s();
		func_149752_b(6000000.0F);
		func_149658_d("mc3:hidden_passage");
		func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityHiddenPassage();
	}

	@Override
	public boolean func_149662_c() {
		// Not opaque, so the faces of neighbouring blocks against it are still drawn.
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

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		// With no collision box, entities move through the block.
		return null;
	}
}
