package cylatec.api.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Armour that can count as the zero suit; a full set of it gives the zero suit's abilities.
 */
public interface IZeroSuit {

	boolean isZeroSuit(ItemStack stack, EntityPlayer player);
}
