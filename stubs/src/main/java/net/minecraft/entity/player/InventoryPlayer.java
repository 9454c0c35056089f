// Stand-in for the host game's InventoryPlayer: 36 slots, 4 armour slots and the held slot.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
	public ItemStack[] field_70462_a = new ItemStack[36]; // mainInventory
	public ItemStack[] field_70460_b = new ItemStack[4]; // armorInventory: 0 boots .. 3 helmet
	public int field_70461_c; // currentItem
	public EntityPlayer field_70458_d; // player

	public InventoryPlayer(EntityPlayer player) {
		field_70458_d = player;
	}

	public ItemStack func_70448_g() { // getCurrentItem
		return field_70461_c < 9 && field_70461_c >= 0 ? field_70462_a[field_70461_c] : null;
	}

	public int func_70302_i_() { // getSizeInventory
		return field_70462_a.length + field_70460_b.length;
	}

	public ItemStack func_70301_a(int slot) { // getStackInSlot
		return slot < field_70462_a.length ? field_70462_a[slot] : field_70460_b[slot - field_70462_a.length];
	}

	public void func_70299_a(int slot, ItemStack stack) { // setInventorySlotContents
		if (slot < field_70462_a.length)
			field_70462_a[slot] = stack;
		else
			field_70460_b[slot - field_70462_a.length] = stack;
	}

	/** Puts the stack in the first empty slot; false when there is none. */
	public boolean func_70441_a(ItemStack stack) { // addItemStackToInventory
		if (stack == null || stack.field_77994_a == 0)
			return false;
		for (int i = 0; i < field_70462_a.length; i++)
			if (field_70462_a[i] == null) {
				field_70462_a[i] = stack.func_77946_l();
				stack.field_77994_a = 0;
				return true;
			}
		return false;
	}
}
