// Stand-in for Forge's OreDictionary: stacks kept under shared material names.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class OreDictionary {
	/** Host side: the stacks registered under each name, in order. */
	public static final Map<String, List<ItemStack>> ores = new HashMap<String, List<ItemStack>>();

	public static void registerOre(String name, ItemStack ore) {
		List<ItemStack> list = ores.get(name);
		if (list == null)
			ores.put(name, list = new ArrayList<ItemStack>());
		list.add(ore.func_77946_l());
	}
}
