// Stand-in for BuildCraft's IInjectable: something items can be pushed into, as into a BuildCraft pipe.
package buildcraft.api.transport;

import buildcraft.api.core.EnumColor;

import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.ForgeDirection;

public interface IInjectable {
	boolean canInjectItems(ForgeDirection from);

	/** How many of the stack it takes (when doAdd, it really takes them); color null for none. */
	int injectItem(ItemStack stack, boolean doAdd, ForgeDirection from, EnumColor color);
}
