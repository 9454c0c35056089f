// Stand-in for the host game's item list: the vanilla items the mod names.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	public static final Item field_151042_j = register(new Item().func_77655_b("ingotIron"), "minecraft:iron_ingot"); // iron_ingot

	private static Item register(Item item, String name) {
		Item.register(item, name);
		return item;
	}
}
