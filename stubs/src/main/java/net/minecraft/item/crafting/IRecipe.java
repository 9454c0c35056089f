// Stand-in for the host game's IRecipe: a crafting recipe (the stand-in crafts nothing, so it only names its output).
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

public interface IRecipe {
	ItemStack func_77571_b(); // getRecipeOutput
}
