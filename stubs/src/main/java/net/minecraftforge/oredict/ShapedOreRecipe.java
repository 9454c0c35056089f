// Stand-in for Forge's ShapedOreRecipe: a shaped recipe whose ingredients may be items, blocks, stacks or ore names.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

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

	public ItemStack func_77572_b(InventoryCrafting grid) { // getCraftingResult
		return output.func_77946_l();
	}

	public int func_77570_a() { // getRecipeSize
		return width() * rows.size();
	}

	private int width() {
		int width = 0;
		for (String row : rows)
			width = Math.max(width, row.length());
		return width;
	}

	/** The ingredient at that place of the pattern, or null where it is blank. */
	public Object ingredient(int x, int y) {
		return y < rows.size() && x < rows.get(y).length() ? keys.get(rows.get(y).charAt(x)) : null;
	}

	/** The pattern, or its mirror image, somewhere in the grid, and nothing else in it. */
	public boolean func_77569_a(InventoryCrafting grid, World world) { // matches
		for (int dx = 0; dx <= grid.width() - width(); dx++)
			for (int dy = 0; dy <= grid.height() - rows.size(); dy++)
				if (matches(grid, dx, dy, false) || matches(grid, dx, dy, true))
					return true;
		return false;
	}

	private boolean matches(InventoryCrafting grid, int dx, int dy, boolean mirror) {
		for (int x = 0; x < grid.width(); x++)
			for (int y = 0; y < grid.height(); y++) {
				int px = x - dx, py = y - dy;
				boolean inside = px >= 0 && py >= 0 && px < width() && py < rows.size();
				Object ingredient = inside ? ingredient(mirror ? width() - 1 - px : px, py) : null;
				ItemStack stack = grid.func_70463_b(x, y);
				if (ingredient == null ? stack != null : !fits(ingredient, stack))
					return false;
			}
		return true;
	}

	/** Whether the stack is the ingredient: that item or block's item, that stack (any damage for 32767), or one of the ores of that name. */
	public static boolean fits(Object ingredient, ItemStack stack) {
		if (stack == null)
			return false;
		if (ingredient instanceof String) {
			List<ItemStack> ores = OreDictionary.ores.get(ingredient);
			if (ores != null)
				for (ItemStack ore : ores)
					if (fits(ore, stack))
						return true;
			return false;
		}
		if (ingredient instanceof ItemStack)
			return ((ItemStack) ingredient).func_77973_b() == stack.func_77973_b() && (((ItemStack) ingredient).func_77960_j() == 32767 || ((ItemStack) ingredient).func_77960_j() == stack.func_77960_j());
		return (ingredient instanceof Block ? Item.func_150898_a((Block) ingredient) : ingredient) == stack.func_77973_b();
	}
}
