// Stand-in for the host game's ItemStack: an item, a count, a damage value and NBT.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

public final class ItemStack {
	public int field_77994_a; // stackSize
	private Item item;
	private int itemDamage;
	public NBTTagCompound field_77990_d; // stackTagCompound

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int size) {
		this(item, size, 0);
	}

	public ItemStack(Item item, int size, int damage) {
		this.item = item;
		this.field_77994_a = size;
		this.itemDamage = damage;
	}

	public ItemStack(Block block) {
		this(block, 1);
	}

	public ItemStack(Block block, int size) {
		this(block, size, 0);
	}

	public ItemStack(Block block, int size, int damage) {
		this(Item.func_150898_a(block), size, damage);
	}

	public Item func_77973_b() { // getItem
		return item;
	}

	public void func_150996_a(Item item) { // setItem
		this.item = item;
	}

	public int func_77960_j() { // getItemDamage
		return itemDamage;
	}

	public void func_77964_b(int damage) { // setItemDamage
		itemDamage = damage;
	}

	// damageItem: wears a damageable stack; past its max damage one item breaks and the damage starts over
	public void func_77972_a(int amount, net.minecraft.entity.EntityLivingBase entity) {
		if (item.func_77612_l() <= 0)
			return;
		itemDamage += amount;
		if (itemDamage > item.func_77612_l()) {
			field_77994_a = Math.max(0, field_77994_a - 1);
			itemDamage = 0;
		}
	}

	public boolean func_77942_o() { // hasTagCompound
		return field_77990_d != null;
	}

	public NBTTagCompound func_77978_p() { // getTagCompound
		return field_77990_d;
	}

	public void func_77982_d(NBTTagCompound tag) { // setTagCompound
		field_77990_d = tag;
	}

	public ItemStack func_77946_l() { // copy
		ItemStack copy = new ItemStack(item, field_77994_a, itemDamage);
		if (field_77990_d != null)
			copy.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
		return copy;
	}

	public int func_77976_d() { // getMaxStackSize
		return item.func_77639_j();
	}

	// splitStack: takes that many off this stack into a new one
	public ItemStack func_77979_a(int amount) {
		ItemStack split = func_77946_l();
		split.field_77994_a = amount;
		field_77994_a -= amount;
		return split;
	}

	public boolean func_77969_a(ItemStack other) { // isItemEqual: same item and damage
		return other != null && item == other.item && itemDamage == other.itemDamage;
	}

	public static boolean func_77970_a(ItemStack a, ItemStack b) { // areItemStackTagsEqual
		if (a == null || b == null)
			return a == b;
		return a.field_77990_d == null ? b.field_77990_d == null : a.field_77990_d.equals(b.field_77990_d);
	}

	public String func_77977_a() { // getUnlocalizedName
		return item.func_77667_c(this);
	}

	public NBTTagCompound func_77955_b(NBTTagCompound tag) { // writeToNBT
		tag.func_74778_a("id", item.registryName);
		tag.func_74774_a("Count", (byte) field_77994_a);
		tag.func_74777_a("Damage", (short) itemDamage);
		if (field_77990_d != null)
			tag.func_74782_a("tag", field_77990_d);
		return tag;
	}

	public static ItemStack func_77949_a(NBTTagCompound tag) { // loadItemStackFromNBT
		Item item = Item.byName.get(tag.func_74779_i("id"));
		if (item == null)
			return null;
		ItemStack stack = new ItemStack(item, tag.func_74771_c("Count"), tag.func_74765_d("Damage"));
		if (tag.func_150297_b("tag", 10))
			stack.field_77990_d = tag.func_74775_l("tag");
		return stack;
	}

	public String toString() {
		return field_77994_a + "x" + (item == null ? "null" : item.registryName) + "@" + itemDamage + (field_77990_d == null ? "" : field_77990_d.toString());
	}

	/** getTooltip: the name, the item's own lines (addInformation), then the lines that ItemTooltipEvent's handlers add. */
	public List<String> func_82840_a(EntityPlayer player, boolean advanced) {
		List<String> lines = new ArrayList<String>();
		lines.add(func_82833_r());
		item.func_77624_a(this, player, lines, advanced);
		MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines));
		return lines;
	}

	public boolean func_82837_s() { // hasDisplayName: a name given in an anvil, kept under display.Name
		return field_77990_d != null && field_77990_d.func_74775_l("display").func_74764_b("Name");
	}

	public String func_82833_r() { // getDisplayName
		return func_82837_s() ? field_77990_d.func_74775_l("display").func_74779_i("Name") : func_77973_b().func_77653_i(this);
	}
}
