package cylatec.blocks;

import cylatec.Main;
import cylatec.MetroidGuiHandler;
import cylatec.api.MC3CreativeTabs;
import cylatec.tileentity.TileEntityEnergyTester;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Energy tester: a battery block whose TileEntityEnergyTester stores energy, drains the item in
 * one slot and charges the item in the other.
 */
public class EnergyTester extends BlockContainer {

	public EnergyTester() {
		super(Material.field_151573_f);
		func_149711_c(5.0F);
		func_149752_b(10.0F);
		func_149672_a(Block.field_149777_j);
		func_149658_d("mc3:energy_tester");
		func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityEnergyTester();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitx, float hity, float hitz) {
		// As the generator: the server opens the tester's container (MetroidGuiHandler).
		if (!world.field_72995_K)
			player.openGui(Main.instance, MetroidGuiHandler.ENERGY_TESTER, world, x, y, z);
		return true;
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
		// A renamed item names the tester's inventory.
		if (stack.func_82837_s()) {
			TileEntity tile = world.func_147438_o(x, y, z);
			if (tile instanceof TileEntityEnergyTester)
				((TileEntityEnergyTester) tile).setName(stack.func_82833_r());
		}
	}
}
