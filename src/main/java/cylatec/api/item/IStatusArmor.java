package cylatec.api.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * Armour that draws its own picture of the piece on the upgrade screen's status display.
 */
public interface IStatusArmor {

	/**
	 * The piece's status texture, or null for none.
	 */
	@SideOnly(Side.CLIENT)
	ResourceLocation getStatusTex(ItemStack stack);
}
