// Stand-in for the host game's Container: the slots a player works with while a screen is open.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public List field_75151_b = new ArrayList(); // inventorySlots

	protected Slot func_75146_a(Slot slot) { // addSlotToContainer
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		return slot;
	}

	public Slot func_75139_a(int index) { // getSlot
		return (Slot) field_75151_b.get(index);
	}

	public abstract boolean func_75145_c(EntityPlayer player); // canInteractWith

	/**
	 * slotClick, a plain click (mode 0) on a slot, with the stack on the player's cursor: an empty
	 * cursor picks up the slot's stack (button 1: the larger half); a full one puts its stack down
	 * into a slot that takes it (button 1: one item), onto a like stack as far as it fits, or swaps
	 * with an unlike one. Returns what the slot held.
	 */
	public ItemStack func_75144_a(int slotId, int button, int mode, EntityPlayer player) {
		if (mode == 1 && slotId >= 0 && slotId < field_75151_b.size()) { // a shift-click, as the game's: again while the slot still holds what moved
			ItemStack moved = func_82846_b(player, slotId), there = func_75139_a(slotId).func_75211_c();
			if (moved != null && there != null && there.func_77973_b() == moved.func_77973_b())
				func_75144_a(slotId, button, 1, player);
			return moved == null ? null : moved.func_77946_l();
		}
		if (mode != 0 || slotId < 0 || slotId >= field_75151_b.size())
			return null;
		InventoryPlayer inventory = player.field_71071_by;
		Slot slot = func_75139_a(slotId);
		ItemStack there = slot.func_75211_c(), held = inventory.func_70445_o();
		ItemStack before = there == null ? null : there.func_77946_l();
		if (held == null) {
			if (there != null)
				inventory.func_70437_b(slot.func_75209_a(button == 0 ? there.field_77994_a : (there.field_77994_a + 1) / 2));
		} else if (slot.func_75214_a(held)) {
			int limit = Math.min(slot.func_75219_a(), held.func_77976_d());
			if (there == null)
				slot.func_75215_d(held.func_77979_a(Math.min(button == 0 ? held.field_77994_a : 1, limit)));
			else if (there.func_77969_a(held) && ItemStack.func_77970_a(there, held)) {
				int n = Math.min(button == 0 ? held.field_77994_a : 1, limit - there.field_77994_a);
				if (n > 0) {
					held.func_77979_a(n);
					there.field_77994_a += n;
				}
			} else if (held.field_77994_a <= limit) {
				slot.func_75215_d(held);
				inventory.func_70437_b(there);
			}
			if (inventory.func_70445_o() != null && inventory.func_70445_o().field_77994_a <= 0)
				inventory.func_70437_b(null);
		}
		slot.func_75218_e();
		return before;
	}

	/** transferStackInSlot, as the game's: a container that moves nothing gives the slot's stack. */
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		return func_75139_a(index).func_75211_c();
	}

	/** onContainerClosed: the stack on the cursor is thrown out, as the game's. */
	public void func_75134_a(EntityPlayer player) {
		ItemStack held = player.field_71071_by.func_70445_o();
		player.field_71071_by.func_70437_b(null);
		if (held != null)
			player.func_71019_a(held, false);
	}
}
