// Stand-in for FML's GameRegistry: only what the mod calls.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraft.item.Item;

public class GameRegistry {
	/** Saves the class's tiles under the name, so they can be loaded back. */
	public static void registerTileEntity(Class<? extends TileEntity> cls, String id) {
		TileEntity.func_145826_a(cls, id);
	}

	/** Burn time that registered fuel handlers give the stack; the mod registers none, so it is 0. */
	public static int getFuelValue(ItemStack stack) {
		return 0;
	}

	/** Host side: every crafting recipe added, in order. */
	public static final List<IRecipe> recipes = new ArrayList<IRecipe>();

	public static void addRecipe(IRecipe recipe) {
		recipes.add(recipe);
	}

	/** A shaped recipe: the rows, then each character followed by its item, block or stack. */
	public static IRecipe addRecipe(ItemStack output, Object... params) {
		IRecipe recipe = new ShapedOreRecipe(output, params);
		addRecipe(recipe);
		return recipe;
	}

	/** Registers the item under "mc3:" + name: every item registered here is the mod's own. */
	public static Item registerItem(Item item, String name) {
		Item.register(item, "mc3:" + name);
		return item;
	}
}
