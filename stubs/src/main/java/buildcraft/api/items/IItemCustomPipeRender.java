// Stand-in for BuildCraft's IItemCustomPipeRender: an item that draws itself inside pipes.
package buildcraft.api.items;

import net.minecraft.item.ItemStack;

public interface IItemCustomPipeRender {
	float getPipeRenderScale(ItemStack stack);

	boolean renderItemInPipe(ItemStack stack, double x, double y, double z);
}
