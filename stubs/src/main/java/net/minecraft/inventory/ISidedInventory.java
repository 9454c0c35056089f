// Stand-in for the host game's ISidedInventory: an inventory whose slots differ by side.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface ISidedInventory extends IInventory {
	int[] func_94128_d(int side); // getAccessibleSlotsFromSide

	boolean func_102007_a(int slot, ItemStack stack, int side); // canInsertItem

	boolean func_102008_b(int slot, ItemStack stack, int side); // canExtractItem
}
