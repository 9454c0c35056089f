// Stand-in for Thaumcraft's item list: only the items the mod uses in its recipes.
package thaumcraft.common.config;

import net.minecraft.item.Item;

public class ConfigItems {
	public static Item itemThaumometer = new Item().func_77655_b("Thaumometer");
}
