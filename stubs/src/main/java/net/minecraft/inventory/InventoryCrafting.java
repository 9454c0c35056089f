// Stand-in for the host game's InventoryCrafting: the slots of a crafting grid.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryCrafting {
	private final ItemStack[] field_70466_a; // stackList

	public InventoryCrafting(Container container, int width, int height) {
		field_70466_a = new ItemStack[width * height];
	}

	public int func_70302_i_() { // getSizeInventory
		return field_70466_a.length;
	}

	public ItemStack func_70301_a(int slot) { // getStackInSlot
		return field_70466_a[slot];
	}

	/** Host side: what the player puts into a slot. */
	public void func_70299_a(int slot, ItemStack stack) { // setInventorySlotContents
		field_70466_a[slot] = stack;
	}
}
