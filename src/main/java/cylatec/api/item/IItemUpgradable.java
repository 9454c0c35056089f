package cylatec.api.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * An item that carries upgrades, each under a string key. The upgrades are kept on the stack, and
 * the player may be null.
 */
public interface IItemUpgradable {

	/**
	 * Adds the upgrade to the stack.
	 * 
	 * @return  True only if the upgrade was newly added
	 */
	boolean applyUpgrade(ItemStack stack, String key, EntityPlayer player);

	void removeUpgrade(ItemStack stack, String key, EntityPlayer player);

	boolean hasUpgrade(ItemStack stack, String key, EntityPlayer player);

	/**
	 * Whether the player has left the upgrade switched on; an upgrade the stack does not have may
	 * still count as enabled.
	 */
	boolean upgradeEnabled(ItemStack stack, String key, EntityPlayer player);

	void setEnabled(ItemStack stack, String key, EntityPlayer player, boolean enabled);
}
