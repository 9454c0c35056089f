// Stand-in for the host game's InventoryPlayer: 36 slots, 4 armour slots and the held slot.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
	public ItemStack[] field_70462_a = new ItemStack[36]; // mainInventory
	public ItemStack[] field_70460_b = new ItemStack[4]; // armorInventory: 0 boots .. 3 helmet
	public int field_70461_c; // currentItem
	public EntityPlayer field_70458_d; // player
	private ItemStack held; // the stack on the mouse cursor while a container screen is open

	public ItemStack func_70445_o() { // getItemStack: the stack on the cursor
		return held;
	}

	public void func_70437_b(ItemStack stack) { // setItemStack
		held = stack;
	}

	public InventoryPlayer(EntityPlayer player) {
		field_70458_d = player;
	}

	public static int func_70451_h() { // getHotbarSize: the first 9 slots of the main inventory
		return 9;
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

	public ItemStack func_70298_a(int slot, int amount) { // decrStackSize
		ItemStack stack = func_70301_a(slot);
		if (stack == null)
			return null;
		if (stack.field_77994_a <= amount) {
			func_70299_a(slot, null);
			return stack;
		}
		return stack.func_77979_a(amount);
	}

	public ItemStack func_70304_b(int slot) { // getStackInSlotOnClosing
		ItemStack stack = func_70301_a(slot);
		func_70299_a(slot, null);
		return stack;
	}

	public String func_145825_b() { // getInventoryName
		return "container.inventory";
	}

	public boolean func_145818_k_() { // hasCustomInventoryName
		return false;
	}

	public int func_70297_j_() { // getInventoryStackLimit
		return 64;
	}

	public void func_70296_d() { // markDirty
	}

	public boolean func_70300_a(EntityPlayer player) { // isUseableByPlayer
		return !field_70458_d.field_70128_L && player.func_70068_e(field_70458_d) <= 64.0D;
	}

	public void func_70295_k_() { // openInventory
	}

	public void func_70305_f() { // closeInventory
	}

	public boolean func_94041_b(int slot, ItemStack stack) { // isItemValidForSlot
		return true;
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
