package cylatec.container;

import cylatec.tileentity.TileEntityDarkBeacon;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * The dark beacon's container: slot 0 is the beacon's payment slot, which takes only what the
 * beacon takes as payment, and the player's inventory follows it.
 */
public class ContainerDarkBeacon extends Container
{
	private final TileEntityDarkBeacon beacon;

	public ContainerDarkBeacon(InventoryPlayer inventory, final TileEntityDarkBeacon beacon)
	{
		this.beacon = beacon;
		func_75146_a(new Slot(beacon, 0, 136, 110)
		{
			@Override
			public boolean func_75214_a(ItemStack stack)
			{
				return beacon.func_94041_b(0, stack);
			}
		});
		// The main inventory in three rows, then the hotbar below it.
		for (int i = 0; i < 3; i++)
		{
			for (int j = 0; j < 9; j++)
			{
				func_75146_a(new Slot(inventory, j + i * 9 + 9, 36 + j * 18, 137 + i * 18));
			}
		}
		for (int i = 0; i < 9; i++)
		{
			func_75146_a(new Slot(inventory, i, 36 + i * 18, 195));
		}
	}

	/** The beacon this container shows. */
	public TileEntityDarkBeacon func_148327_e()
	{
		return beacon;
	}

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		return beacon.func_70300_a(player);
	}

	// Shift-clicking moves nothing in this screen.
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		return null;
	}
}
