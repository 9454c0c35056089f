package cylatec.api;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * The mod's creative tabs. Each gets its icon and its items, in display order, once the items
 * exist (MC3Items.init).
 */
public class MC3CreativeTabs {
	public static final MC3CreativeTab MetroidCubedBlocks = new MC3CreativeTab("MetroidCubedBlocks");
	public static final MC3CreativeTab MetroidCubedSuits = new MC3CreativeTab("MetroidCubedSuits");
	public static final MC3CreativeTab MetroidCubedWeapons = new MC3CreativeTab("MetroidCubedWeapons");
	public static final MC3CreativeTab MetroidCubedUpgrades = new MC3CreativeTab("MetroidCubedUpgrades");
	public static final MC3CreativeTab MetroidCubedMaterials = new MC3CreativeTab("MetroidCubedMaterials");
	public static final MC3CreativeTab MetroidCubedItems = new MC3CreativeTab("MetroidCubedItems");
	public static final MC3CreativeTab MetroidCubedDecor = new MC3CreativeTab("MetroidCubedDecor");
	public static final MC3CreativeTab MetroidCubedSummon = new MC3CreativeTab("MetroidCubedSummon");
	public static final MC3CreativeTab MetroidCubedLegacy = new MC3CreativeTab("MetroidCubedLegacy");

	/**
	 * A tab that lists the items given to addItems, in that order. A tab that was given none lists
	 * the items and blocks that name it as their tab, as the game's tabs do.
	 */
	public static class MC3CreativeTab extends CreativeTabs {
		private ItemStack icon;
		private final List<Item> items = new ArrayList<Item>();

		public MC3CreativeTab(String label) {
			super(label);
		}

		public void setItem(Item item) {
			icon = new ItemStack(item);
		}

		/**
		 * A stack icon keeps its damage and NBT (e.g. a coloured mob egg).
		 */
		public void setItem(ItemStack stack) {
			icon = stack;
		}

		public void addItems(Item... items) {
			Collections.addAll(this.items, items);
		}

		@SideOnly(Side.CLIENT)
		@Override
		public Item func_78016_d() {
			return icon.func_77973_b();
		}

		@SideOnly(Side.CLIENT)
		@Override
		public ItemStack func_151244_d() {
			return icon;
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void func_78018_a(List list) {
			if(items.isEmpty())
				super.func_78018_a(list);
			for(Item item : items)
				item.func_150895_a(item, this, list);
		}
	}
}
