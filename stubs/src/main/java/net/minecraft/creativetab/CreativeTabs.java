// Stand-in for the host game's CreativeTabs: a named tab of the creative inventory and the items it lists.
package net.minecraft.creativetab;

import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.init.Items;

public abstract class CreativeTabs {
	private final String label;

	public CreativeTabs(String label) {
		this.label = label;
	}

	public String func_78013_b() { // getTabLabel
		return label;
	}

	public abstract Item func_78016_d(); // getTabIconItem

	public ItemStack func_151244_d() { // getIconItemStack
		return new ItemStack(func_78016_d());
	}

	/** Every registered item whose tab this is, each with its sub-items. */
	public void func_78018_a(List list) { // displayAllReleventItems
		for (Item item : Item.byId.values())
			if (item.func_77640_w() == this)
				item.func_150895_a(item, this, list);
	}

	/** tabDecorations: its icon, the double plant, is not in the stand-in. */
	public static final CreativeTabs field_78031_c = new CreativeTabs("decorations") {
		public Item func_78016_d() {
			return null;
		}
	};

	/** tabMaterials, shown with a stick. */
	public static final CreativeTabs field_78035_l = new CreativeTabs("materials") {
		public Item func_78016_d() {
			return Items.field_151055_y;
		}
	};
}
