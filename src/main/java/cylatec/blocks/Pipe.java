/*
 * A pipe block that picks an item-pipe or energy-pipe tile by its items flag and sizes its box
 * from that tile's six connection flags. When removed, it drops every stack still moving through
 * an item pipe. The bounds method writes the block's bounds fields, which are shared by every pipe
 * of this block, and the collision method reads them, so the bounds must be set first.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.MC3CreativeTabs;
import cylatec.client.renderers.block.RenderPipe;
import cylatec.tileentity.transport.TileEntityEnergyPipe;
import cylatec.tileentity.transport.TileEntityItemPipe;
import cylatec.tileentity.transport.TileEntityPipe;
import cylatec.tileentity.transport.TravelingStack;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Item or energy pipe as a block. Its bounds are the 6/16 core stretched to the block's edge on
 * every connected side, as the pipe parts' are.
 */
public class Pipe extends BlockContainer {

	/**
	 * Item pipe when true, energy pipe when false.
	 */
	public final boolean items;

	public Pipe(boolean items, String texture) {
		super(Material.field_151592_s);
		this.items = items;
		func_149711_c(0.5F);
		func_149672_a(Block.field_149778_k);
		func_149658_d(texture);
		func_149647_a(MC3CreativeTabs.MetroidCubedDecor);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		// The flag is fixed when the block is built, so each Pipe instance makes only one kind of
		// tile.
		if (items)
			return new TileEntityItemPipe();
		return new TileEntityEnergyPipe();
	}

	@Override
	public void func_149719_a(IBlockAccess world, int x, int y, int z) {
		// From 5/16 to 11/16 keeps the core centred; for example, a pipe joined only west and east
		// gets x from 0 to 1 and y and z from 5/16 to 11/16.
		double min = 5.0 / 16.0, max = 11.0 / 16.0;
		double minX = min, maxX = max;
		double minY = min, maxY = max;
		double minZ = min, maxZ = max;
		TileEntity tile = world.func_147438_o(x, y, z);
		// A missing tile, or one that is not a pipe, leaves the bare core.
		if (tile instanceof TileEntityPipe) {
			TileEntityPipe pipe = (TileEntityPipe) tile;
			if (pipe.cW) minX = 0;
			if (pipe.cE) maxX = 1;
			if (pipe.cD) minY = 0;
			if (pipe.cU) maxY = 1;
			if (pipe.cN) minZ = 0;
			if (pipe.cS) maxZ = 1;
		}
		func_149676_a((float) minX, (float) minY, (float) minZ, (float) maxX, (float) maxY, (float) maxZ);
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		// The bounds are recomputed first because the fields below are shared and may still hold
		// another pipe's shape.
		func_149719_a(world, x, y, z);
		return AxisAlignedBB.func_72330_a(x + field_149759_B, y + field_149760_C, z + field_149754_D,
				x + field_149755_E, y + field_149756_F, z + field_149757_G);
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		// Every stack in transit is dropped, so removing the pipe keeps its contents.
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof TileEntityItemPipe) {
			TileEntityItemPipe pipe = (TileEntityItemPipe) tile;
			for (TravelingStack stack : pipe.stacks)
				stack.dropItem(pipe);
		}
		// The parent runs after the drops because it removes the tile entity, which holds the
		// stacks.
		super.func_149749_a(world, x, y, z, block, meta);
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
		return RenderPipe.modelID;
	}
}
