// Stand-in for Thaumcraft's IRevealer: only what the mod implements.
package thaumcraft.api.nodes;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public interface IRevealer {
	boolean showNodes(ItemStack itemstack, EntityLivingBase player);
}
