package cylatec;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * A shapeless recipe that turns a suit piece into another and keeps the piece's NBT tag, so its
 * upgrades and energy carry over. Built by Util.getSuitShapeless.
 */
public class ShapelessOreSuitRecipe implements IRecipe {

	/**
	 * The ingredient whose tag goes onto the result.
	 */
	private final Item item;
	private final ItemStack output;
	private final ArrayList<ItemStack> input;

	public ShapelessOreSuitRecipe(Item item, ItemStack result, ArrayList<ItemStack> ingredients) {
		this.item = item;
		this.output = result.func_77946_l();
		this.input = ingredients;
	}

	/**
	 * Every stack in the grid must use up one ingredient and every ingredient must be used, in any
	 * order. An ingredient with damage 32767 takes any damage, as in the ore dictionary.
	 */
	public boolean func_77569_a(InventoryCrafting inv, World world) {
		ArrayList<ItemStack> required = new ArrayList<ItemStack>(input);

		for(int i = 0; i < inv.func_70302_i_(); i++) {
			ItemStack slot = inv.func_70301_a(i);
			if(slot == null)
				continue;

			boolean found = false;
			for(Iterator<ItemStack> it = required.iterator(); it.hasNext();) {
				ItemStack target = it.next();
				if(target.func_77973_b() == slot.func_77973_b() && (target.func_77960_j() == 32767 || target.func_77960_j() == slot.func_77960_j())) {
					it.remove();
					found = true;
					break;
				}
			}
			if(!found)
				return false;
		}

		return required.isEmpty();
	}

	/**
	 * The result with a copy of the tag of the first grid stack of the recipe's item, if it has
	 * one.
	 */
	public ItemStack func_77572_b(InventoryCrafting inv) {
		ItemStack result = output.func_77946_l();

		for(int i = 0; i < inv.func_70302_i_(); i++) {
			ItemStack slot = inv.func_70301_a(i);
			if(slot != null && slot.func_77973_b() == item) {
				if(slot.func_77978_p() != null)
					result.func_77982_d((NBTTagCompound)slot.func_77978_p().func_74737_b());
				break;
			}
		}

		return result;
	}

	public int func_77570_a() {
		return input.size();
	}

	@Override
	public ItemStack func_77571_b() {
		return output;
	}
}
