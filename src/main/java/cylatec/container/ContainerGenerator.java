package cylatec.container;

import cylatec.tileentity.TileEntityGenerator;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * The generator's container: slot 0 is the generator's fuel slot, which takes only fuel, and the
 * player's inventory follows it.
 */
public class ContainerGenerator extends Container
{
	private final TileEntityGenerator generator;

	public ContainerGenerator(InventoryPlayer inventory, final TileEntityGenerator generator)
	{
		this.generator = generator;
		func_75146_a(new Slot(generator, 0, 56, 53)
		{
			@Override
			public boolean func_75214_a(ItemStack stack)
			{
				return generator.func_94041_b(0, stack);
			}
		});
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
		return generator.func_70300_a(player);
	}

	// Shift-clicking moves nothing in this screen.
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		return null;
	}
}
