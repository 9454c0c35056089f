// Stand-in for the host game's EnchantmentHelper: only what the mod's core-mod patches.
package net.minecraft.enchantment;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;

public class EnchantmentHelper {
	/** getAquaAffinityModifier: whether a stack the entity holds or wears is enchanted with Aqua Affinity (id 6). */
	public static boolean func_77510_g(EntityLivingBase entity) {
		for (int slot = 0; slot < 5; slot++) {
			ItemStack stack = entity.func_71124_b(slot);
			if (stack != null && stack.func_77942_o()) {
				NBTTagList enchantments = stack.func_77978_p().func_150295_c("ench", 10);
				for (int i = 0; i < enchantments.func_74745_c(); i++)
					if (enchantments.func_150305_b(i).func_74765_d("id") == 6)
						return true;
			}
		}
		return false;
	}
}
