// Stand-in for the host game's EntityItem: an item stack lying in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityItem extends Entity {
	public EntityItem(World world) {
		super(world);
		func_70105_a(0.25F, 0.25F);
	}

	public EntityItem(World world, double x, double y, double z, ItemStack stack) {
		this(world);
		func_70107_b(x, y, z);
		func_92058_a(stack);
	}

	private ItemStack stack;

	public void func_92058_a(ItemStack stack) { // setEntityItemStack
		this.stack = stack;
	}

	protected void func_70088_a() {
	}

	protected void func_70037_a(NBTTagCompound tag) {
	}

	protected void func_70014_b(NBTTagCompound tag) {
	}

	public int field_145804_b; // delayBeforeCanPickup: ticks before anyone can pick it up

	private String owner;

	public void func_145797_a(String owner) { // setOwner: the player it is meant for
		this.owner = owner;
	}
}
