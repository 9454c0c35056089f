// Stand-in for Forge's ShapedOreRecipe: a shaped recipe whose ingredients may be items, blocks, stacks or ore names; kept, not crafted.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

public class ShapedOreRecipe implements IRecipe {
	/** Host side: the output, the rows of the pattern and what each pattern character stands for. */
	public final ItemStack output;
	public final List<String> rows = new ArrayList<String>();
	public final Map<Character, Object> keys = new HashMap<Character, Object>();

	/** The rows first, then each character followed by its ingredient. */
	public ShapedOreRecipe(ItemStack result, Object... recipe) {
		output = result.func_77946_l();
		int i = 0;
		while (i < recipe.length && recipe[i] instanceof String)
			rows.add((String) recipe[i++]);
		for (; i + 1 < recipe.length; i += 2)
			keys.put((Character) recipe[i], recipe[i + 1]);
	}

	public ItemStack func_77571_b() { // getRecipeOutput
		return output.func_77946_l();
	}
}
