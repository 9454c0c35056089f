package cylatec.armor;

import cylatec.api.item.IMetroidArmor;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Tells Metroid armour apart from other stacks. Both checks are null-safe, so callers may cast the
 * item to IMetroidArmor once either has passed.
 */
public class MetroidArmorHelper
{
	public static boolean isMetroidArmor(ItemStack stack)
	{
		return stack != null && stack.func_77973_b() instanceof IMetroidArmor;
	}

	/**
	 * Also asks the piece whether it works as a suit for this player right now.
	 */
	public static boolean isMetroidArmor(ItemStack stack, EntityPlayer player)
	{
		return isMetroidArmor(stack) && ((IMetroidArmor)stack.func_77973_b()).isSuit(stack, player);
	}
}
