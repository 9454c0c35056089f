// Stand-in for Thaumcraft's IGoggles: only what the mod implements.
package thaumcraft.api;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public interface IGoggles {
	boolean showIngamePopups(ItemStack itemstack, EntityLivingBase player);
}
