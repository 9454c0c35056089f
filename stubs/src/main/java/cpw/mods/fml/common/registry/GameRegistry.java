// Stand-in for FML's GameRegistry: only what the mod calls.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.block.Block;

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

	/**
	 * Registers the block under "mc3:" + name, and an item of the given class made for it (its
	 * constructor takes the block) under the same name, as the block's item.
	 */
	public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name) {
		Block.register(block, "mc3:" + name);
		ItemBlock item;
		try {
			item = itemClass.getConstructor(Block.class).newInstance(block);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Cannot make the item of block " + name, e);
		}
		Item.register(item, "mc3:" + name);
		Item.byBlock.put(block, item);
		return block;
	}
}
