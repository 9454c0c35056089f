/*
 * The block gives full light and creates a TileEntityDarkBeacon for itself. When used on the
 * server, it opens the DARK_BEACON screen through MetroidGuiHandler. It draws with the render type
 * that RenderDarkBeacon.modelID holds and reports itself as not a full opaque cube.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;
import cylatec.MetroidGuiHandler;
import cylatec.api.MC3CreativeTabs;
import cylatec.client.renderers.block.RenderDarkBeacon;
import cylatec.tileentity.TileEntityDarkBeacon;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Dark beacon: a beacon whose TileEntityDarkBeacon gives its effects to the players around it.
 */
public class DarkBeacon extends BlockContainer {

	public DarkBeacon() {
		super(Material.field_151592_s);
		func_149711_c(3.0F);
		func_149672_a(Block.field_149778_k);
		// At 1.0 the block gives off the highest light level.
		func_149715_a(1.0F);
		func_149658_d("mc3:dark_beacon");
		func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityDarkBeacon();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitx, float hity, float hitz) {
		// The server opens the beacon's container (MetroidGuiHandler); the client only reports the
		// click as handled.
		if (!world.field_72995_K)
			player.openGui(Main.instance, MetroidGuiHandler.DARK_BEACON, world, x, y, z);
		return true;
	}

	/**
	 * Not opaque and not a normal cube, so the faces of neighbouring blocks next to it are still
	 * drawn.
	 */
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
		// The render type id is read from RenderDarkBeacon, so its custom renderer handles this
		// block.
		return RenderDarkBeacon.modelID;
	}
}
