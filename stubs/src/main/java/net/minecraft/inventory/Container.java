// Stand-in for the host game's Container: the slots a player works with while a screen is open.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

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
}
