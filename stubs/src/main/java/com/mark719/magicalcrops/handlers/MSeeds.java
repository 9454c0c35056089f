// Stand-in for Magical Crops' seed items: only those the mod uses in its recipes.
package com.mark719.magicalcrops.handlers;

import net.minecraft.item.Item;

public class MSeeds {
	public static Item MinicioSeeds = new Item().func_77655_b("MinicioSeeds");
	public static Item ObsidianSeeds = new Item().func_77655_b("ObsidianSeeds");
}
