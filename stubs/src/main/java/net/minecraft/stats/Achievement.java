// Stand-in for the host game's Achievement: a one-time stat with its place on its page, its icon and the achievement it needs first.
package net.minecraft.stats;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentTranslation;

public class Achievement extends StatBase {
	public final int field_75993_a, field_75991_b; // displayColumn, displayRow
	public final Achievement field_75992_c; // parentAchievement
	public final ItemStack field_75990_d; // theItemStack

	/** The name gives the translation key "achievement.name" (and "achievement.name.desc" for the description). */
	public Achievement(String id, String name, int column, int row, Item icon, Achievement parent) {
		super(id, new ChatComponentTranslation("achievement." + name));
		field_75993_a = column;
		field_75991_b = row;
		field_75990_d = new ItemStack(icon);
		field_75992_c = parent;
	}

	public Achievement func_75971_g() { // registerStat
		super.func_75971_g();
		return this;
	}
}
