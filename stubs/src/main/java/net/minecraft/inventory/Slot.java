// Stand-in for the host game's Slot: one inventory slot as a container shows it.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot {
	private final int slotIndex;
	public final IInventory field_75224_c; // inventory
	public int field_75222_d; // slotNumber: its place in the container
	public int field_75223_e; // xDisplayPosition
	public int field_75221_f; // yDisplayPosition

	public Slot(IInventory inventory, int index, int x, int y) {
		field_75224_c = inventory;
		slotIndex = index;
		field_75223_e = x;
		field_75221_f = y;
	}

	public ItemStack func_75211_c() { // getStack
		return field_75224_c.func_70301_a(slotIndex);
	}

	public boolean func_75216_d() { // getHasStack
		return func_75211_c() != null;
	}

	public ItemStack func_75209_a(int amount) { // decrStackSize
		return field_75224_c.func_70298_a(slotIndex, amount);
	}

	public boolean func_75214_a(ItemStack stack) { // isItemValid
		return true;
	}

	public void func_75215_d(ItemStack stack) { // putStack
		field_75224_c.func_70299_a(slotIndex, stack);
		func_75218_e();
	}

	public void func_75218_e() { // onSlotChanged
		field_75224_c.func_70296_d();
	}

	public int func_75219_a() { // getSlotStackLimit
		return field_75224_c.func_70297_j_();
	}
}
