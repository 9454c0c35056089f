/*
 * Saves the four armour slots to NBT as a list of compounds, each tagged with its slot index, and
 * loads them back by putting each entry at the index it carries.
 */
package cylatec.tileentity;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

/**
 * The armor stand's tile: the four pieces of armour hung on it, boots first as a player's armour
 * slots are.
 */
public class TileEntityArmorStand extends TileEntity
{
	public final ItemStack[] armor = new ItemStack[4];

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		// Type 10 selects compound entries, the form the save writes.
		NBTTagList list = tag.func_150295_c("Armor", 10);
		for (int i = 0; i < list.func_74745_c(); i++)
		{
			NBTTagCompound piece = list.func_150305_b(i);
			armor[piece.func_74771_c("Slot")] = ItemStack.func_77949_a(piece);
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < armor.length; i++)
		{
			// Empty slots are not written, so loading leaves those array entries as they were.
			if (armor[i] != null)
			{
				NBTTagCompound piece = armor[i].func_77955_b(new NBTTagCompound());
				piece.func_74774_a("Slot", (byte) i);
				list.func_74742_a(piece);
			}
		}
		tag.func_74782_a("Armor", list);
	}
}
