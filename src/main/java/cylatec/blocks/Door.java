package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.MC3CreativeTabs;
import cylatec.client.renderers.block.RenderDoor;
import cylatec.tileentity.TileEntityDoor;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Door, drawn by its tile's renderer. Its TileEntityDoor may be locked to a player, and then only
 * that player can break it (MetroidEventHandler.onBlockBreak).
 */
public class Door extends BlockContainer {

	public Door() {
		super(Material.field_151573_f);
		func_149711_c(5.0F);
		func_149752_b(10.0F);
		func_149672_a(Block.field_149777_j);
		func_149658_d("mc3:door");
		func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityDoor();
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public int func_149645_b() {
		return RenderDoor.modelID;
	}
}
