// Stand-in for the host game's InventoryCrafting: the slots of a crafting grid.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryCrafting {
	private final ItemStack[] field_70466_a; // stackList
	private final int width;

	public InventoryCrafting(Container container, int width, int height) {
		field_70466_a = new ItemStack[width * height];
		this.width = width;
	}

	/** Host side: the grid's width and height. */
	public int width() {
		return width;
	}

	public int height() {
		return field_70466_a.length / width;
	}

	public ItemStack func_70463_b(int x, int y) { // getStackInRowAndColumn: null outside the grid
		return x < 0 || x >= width || y < 0 || y >= height() ? null : field_70466_a[x + y * width];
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
