package cylatec.items;

import cylatec.api.MC3CreativeTabs;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Material that stacks to 64, uses the given texture name and pays for a beacon's effects.
 */
public class ItemBeaconPayment extends Item {

	public ItemBeaconPayment(String texture) {
		field_77777_bU = 64;
		func_77637_a(MC3CreativeTabs.MetroidCubedMaterials);
		func_111206_d(texture);
	}

	@Override
	public boolean isBeaconPayment(ItemStack stack) {
		return true;
	}
}
