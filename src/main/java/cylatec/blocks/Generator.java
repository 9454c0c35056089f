package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;
import cylatec.MetroidGuiHandler;
import cylatec.api.MC3CreativeTabs;
import cylatec.tileentity.TileEntityGenerator;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

/**
 * Fuel generator. Metadata 1 marks it lit while its TileEntityGenerator burns fuel, and 0 when
 * it is idle.
 */
public class Generator extends BlockContainer {

	@SideOnly(Side.CLIENT)
	protected IIcon litIcon;

	public Generator() {
		super(Material.field_151576_e);
		func_149711_c(3.5F);
		func_149672_a(Block.field_149780_i);
		func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
	}

	/**
	 * Lights the generator at x, y, z up or puts it out. Only the metadata changes, so the tile
	 * entity stays.
	 */
	public static void updateGeneratorState(boolean active, World world, int x, int y, int z) {
		world.func_72921_c(x, y, z, active ? 1 : 0, 3);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityGenerator();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitx, float hity, float hitz) {
		// The server opens the generator's container (MetroidGuiHandler); the client only
		// reports the click as handled.
		if (!world.field_72995_K)
			player.openGui(Main.instance, MetroidGuiHandler.GENERATOR, world, x, y, z);
		return true;
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
		// A renamed item names the generator's inventory.
		if (stack.func_82837_s()) {
			TileEntity tile = world.func_147438_o(x, y, z);
			if (tile instanceof TileEntityGenerator)
				((TileEntityGenerator) tile).setName(stack.func_82833_r());
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		field_149761_L = iconRegister.func_94245_a("mc3:generator");
		litIcon = iconRegister.func_94245_a("mc3:generator_lit");
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149691_a(int side, int meta) {
		return meta == 1 ? litIcon : field_149761_L;
	}
}
