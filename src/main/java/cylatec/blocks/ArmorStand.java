package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.MC3CreativeTabs;
import cylatec.tileentity.TileEntityArmorStand;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Armor stand, drawn by the tile's renderer.
 */
public class ArmorStand extends BlockContainer {

	public ArmorStand() {
		super(Material.field_151575_d);
		func_149711_c(2.0F);
		func_149672_a(Block.field_149766_f);
		func_149658_d("mc3:armor_stand");
		func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityArmorStand();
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
