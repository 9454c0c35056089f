// Stand-in for Magical Crops' essence items: only those the mod uses in its recipes.
package com.mark719.magicalcrops.handlers;

import net.minecraft.item.Item;

public class Essence {
	public static Item AccioEssence = new Item().func_77655_b("AccioEssence");
	public static Item CrucioEssence = new Item().func_77655_b("CrucioEssence");
	public static Item ImperioEssence = new Item().func_77655_b("ImperioEssence");
	public static Item ZivicioEssence = new Item().func_77655_b("ZivicioEssence");
}
