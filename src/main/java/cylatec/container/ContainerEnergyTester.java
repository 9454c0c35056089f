package cylatec.container;

import cylatec.tileentity.TileEntityEnergyTester;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * The energy tester's container: slot 0 is the tester's drain slot and slot 1 its charge slot,
 * both for energy items only, and the player's inventory follows them.
 */
public class ContainerEnergyTester extends Container
{
	private final TileEntityEnergyTester tester;

	public ContainerEnergyTester(InventoryPlayer inventory, final TileEntityEnergyTester tester)
	{
		this.tester = tester;
		for (int k = 0; k < 2; k++)
		{
			final int slot = k;
			func_75146_a(new Slot(tester, slot, 56 + slot * 60, 35)
			{
				@Override
				public boolean func_75214_a(ItemStack stack)
				{
					return tester.func_94041_b(slot, stack);
				}
			});
		}
		// The main inventory in three rows, then the hotbar below it.
		for (int i = 0; i < 3; i++)
		{
			for (int j = 0; j < 9; j++)
			{
				func_75146_a(new Slot(inventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
			}
		}
		for (int i = 0; i < 9; i++)
		{
			func_75146_a(new Slot(inventory, i, 8 + i * 18, 142));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		return tester.func_70300_a(player);
	}

	// Shift-clicking moves nothing in this screen.
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		return null;
	}
}
