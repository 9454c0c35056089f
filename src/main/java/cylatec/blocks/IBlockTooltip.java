package cylatec.blocks;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * A block whose item shows lines of its own in the tooltip.
 */
public interface IBlockTooltip {

	/**
	 * Adds the block's lines to the tooltip of its item stack.
	 */
	public void addInformation(ItemStack stack, EntityPlayer player, List list, boolean advanced);
}
