package cylatec;

import cpw.mods.fml.common.network.IGuiHandler;

import cylatec.client.gui.GuiDarkBeacon;
import cylatec.client.gui.GuiEnergyTester;
import cylatec.client.gui.GuiGenerator;
import cylatec.container.ContainerDarkBeacon;
import cylatec.container.ContainerEnergyTester;
import cylatec.container.ContainerGenerator;
import cylatec.tileentity.TileEntityDarkBeacon;
import cylatec.tileentity.TileEntityEnergyTester;
import cylatec.tileentity.TileEntityGenerator;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Makes the containers of the blocks that have one, by the id their block opens them with and the
 * tile at the given place. An id that does not match the tile there opens nothing.
 */
public class MetroidGuiHandler implements IGuiHandler
{
	public static final int GENERATOR = 0;
	public static final int DARK_BEACON = 1;
	public static final int ENERGY_TESTER = 2;

	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		if (id == GENERATOR && tile instanceof TileEntityGenerator)
		{
			return new ContainerGenerator(player.field_71071_by, (TileEntityGenerator) tile);
		}
		if (id == DARK_BEACON && tile instanceof TileEntityDarkBeacon)
		{
			return new ContainerDarkBeacon(player.field_71071_by, (TileEntityDarkBeacon) tile);
		}
		if (id == ENERGY_TESTER && tile instanceof TileEntityEnergyTester)
		{
			return new ContainerEnergyTester(player.field_71071_by, (TileEntityEnergyTester) tile);
		}
		return null;
	}

	/**
	 * The screens on the same containers, by the same ids.
	 */
	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		if (id == GENERATOR && tile instanceof TileEntityGenerator)
		{
			return new GuiGenerator(player.field_71071_by, (TileEntityGenerator) tile);
		}
		if (id == DARK_BEACON && tile instanceof TileEntityDarkBeacon)
		{
			return new GuiDarkBeacon(player.field_71071_by, (TileEntityDarkBeacon) tile);
		}
		if (id == ENERGY_TESTER && tile instanceof TileEntityEnergyTester)
		{
			return new GuiEnergyTester(player.field_71071_by, (TileEntityEnergyTester) tile);
		}
		return null;
	}
}
