// Stand-in for the host game's BehaviorDefaultDispenseItem: what a dispenser does with a stack.
package net.minecraft.dispenser;

import net.minecraft.block.BlockDispenser;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;

public class BehaviorDefaultDispenseItem {
	/** dispense: the stack goes out by func_82487_b, with the dispenser's click; the rest comes back. */
	public final ItemStack func_82482_a(IBlockSource source, ItemStack stack) {
		ItemStack left = func_82487_b(source, stack);
		source.func_82618_k().func_72908_a(source.func_82615_a(), source.func_82622_e() + 0.5D, source.func_82616_c(), "random.click", 1F, 1F);
		return left;
	}

	/** dispenseStack: by default drops one item in front of the dispenser and hands back the rest. */
	protected ItemStack func_82487_b(IBlockSource source, ItemStack stack) {
		EnumFacing facing = BlockDispenser.func_149937_b(source.func_82620_h());
		ItemStack one = stack.func_77979_a(1);
		source.func_82618_k().func_72838_d(new EntityItem(source.func_82618_k(), source.func_82615_a() + facing.func_82601_c() * 0.7D, source.func_82622_e() + 0.5D, source.func_82616_c() + facing.func_82599_e() * 0.7D, one));
		return stack;
	}
}
