// Stand-in for the host game's IRecipe: a crafting recipe, which the launcher's craft action asks of the grid it lays out.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public interface IRecipe {
	boolean func_77569_a(InventoryCrafting grid, World world); // matches

	ItemStack func_77572_b(InventoryCrafting grid); // getCraftingResult

	int func_77570_a(); // getRecipeSize

	ItemStack func_77571_b(); // getRecipeOutput
}
