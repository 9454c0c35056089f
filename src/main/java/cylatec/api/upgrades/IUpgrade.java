package cylatec.api.upgrades;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Every method receives the same five stacks, and any of them may be null for an empty slot. The
 * standard implementations null-check and type-check only in isApplicable, so callers should
 * confirm isApplicable before calling anything else.
 */
public interface IUpgrade {
	/**
	 * Checks if the given upgrade is applicable to the given configuration.
	 * @param player The player.
	 * @param heldItem The player's held item.
	 * @param helmet The player's helmet.
	 * @param chestplate The player's chestplate.
	 * @param leggings The player's leggings.
	 * @param boots The player's boots.
	 * @return True if this upgrade can be applied to at least one item in the configuration, false otherwise.
	 */
	public boolean isApplicable(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots);
	
	/**
	 * Tries to add this upgrade. This should NOT duplicate an upgrade! Use separate IUpgrade classes to add the same item to two different slots.
	 * @param player The player.
	 * @param heldItem The player's held item.
	 * @param helmet The player's helmet.
	 * @param chestplate The player's chestplate.
	 * @param leggings The player's leggings.
	 * @param boots The player's boots.
	 * @return If this upgrade has successfully been added by this call.
	 */
	public boolean tryAdd(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots);
	
	/**
	 * Adds upgrades until they cannot be added anymore.
	 * @param player The player.
	 * @param heldItem The player's held item.
	 * @param helmet The player's helmet.
	 * @param chestplate The player's chestplate.
	 * @param leggings The player's leggings.
	 * @param boots The player's boots.
	 */
	public void tryAddFull(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots);
	
	/**
	 * Checks if the upgrade has been applied to any item in the player's configuration.
	 * @param player The player.
	 * @param heldItem The player's held item.
	 * @param helmet The player's helmet.
	 * @param chestplate The player's chestplate.
	 * @param leggings The player's leggings.
	 * @param boots The player's boots.
	 * @return Whether the upgrade has been applied to any piece of equipment in this configuration.
	 */
	public boolean hasUpgrade(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots);
	
	/**
	 * Tries to remove an item that contains the given upgrade, if it has it.
	 * @param player The player.
	 * @param heldItem The player's held item.
	 * @param helmet The player's helmet.
	 * @param chestplate The player's chestplate.
	 * @param leggings The player's leggings.
	 * @param boots The player's boots.
	 * @return The items returned by this removal. Note that an empty array should not be returned unless an error occurred!
	 */
	public ItemStack[] tryRemove(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots);
	
	/**
	 * Like {@link IUpgrade#tryRemove(EntityPlayer, ItemStack, ItemStack, ItemStack, ItemStack, ItemStack)} but acts recursively, in case of multiple pieces of equipment having the upgrade.
	 * @param player The player.
	 * @param heldItem The player's held item.
	 * @param helmet The player's helmet.
	 * @param chestplate The player's chestplate.
	 * @param leggings The player's leggings.
	 * @param boots The player's boots.
	 * @return The items returned by this removal. Note that an empty array should not be returned unless an error occurred!
	 */
	public ItemStack[] tryRemoveFull(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots);
	
	/**
	 * Checks if an item upgradable with the given upgrade is in enabled mode.
	 * @param player The player.
	 * @param heldItem The player's held item.
	 * @param helmet The player's helmet.
	 * @param chestplate The player's chestplate.
	 * @param leggings The player's leggings.
	 * @param boots The player's boots.
	 * @return True if one of the upgradable items with this upgrade is in "enabled" mode (whatever that means).
	 */
	public boolean isEnabled(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots);
	
	/**
	 * Checks if this upgrade can be enabled/disabled, i.e. if it doesn't just break or work.
	 * @return True if it can be disabled.
	 */
	public boolean canBeDisabled();
	
	/**
	 * Sets this upgrade's "enabled" status on all items with this applied in the configuration.
	 * @param player The player.
	 * @param heldItem The player's held item.
	 * @param helmet The player's helmet.
	 * @param chestplate The player's chestplate.
	 * @param leggings The player's leggings.
	 * @param boots The player's boots.
	 * @param enabled The new status.
	 */
	public void setEnabled(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots, boolean enabled);
	
	/**
	 * Gets the localized name for display in some tooltip or menu.
	 * @param player The player.
	 * @param heldItem The player's held item.
	 * @param helmet The player's helmet.
	 * @param chestplate The player's chestplate.
	 * @param leggings The player's leggings.
	 * @param boots The player's boots.
	 * @return The localized name of this upgrade.
	 */
	public String getLocalizedName(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots);
	
	/**
	 * Gets the unlocalized name used to map this upgrade to a description for the languagefile.
	 * @return The unlocalized name of the category this upgrade is in.
	 */
	public String getUnlocalizedCategory();
	
	/**
	 * Gets if the upgrade is visible in a tooltip. Can be used to hide unimportant upgrades, or upgrades that are stored in the base item
	 * @return True if the upgrade should show up in a tooltip, false otherwise.
	 */
	public boolean visibleInTooltip();
	
	/**
	 * Defines the location within the container that this upgrade occurs.
	 * @return The return values are as follows:
	 * <br> HELD_ITEM for upgrades that apply only to the held item.
	 * <br> HELMET for upgrades that apply only to the helmet.
	 * <br> CHESTPLATE for upgrades that apply only to the chestplate.
	 * <br> LEGGINGS for upgrades that apply only to the leggings.
	 * <br> BOOTS for upgrades that apply only to the boots.
	 * <br> MASTER for universal upgrades that shouldn't even have their own page.
	 */
	public GuiCategory getCategory();
	
	/**
	 * Each slot value is returned by exactly one standard implementation: HELD_ITEM by
	 * StandardBeamUpgrade, and HELMET, CHESTPLATE, LEGGINGS and BOOTS by the matching armor
	 * classes. MASTER is not returned by any of them.
	 */
	public static enum GuiCategory {
		/**
		 * Used by upgrades that span the whole configuration rather than a single slot.
		 */
		MASTER,
		HELD_ITEM,
		HELMET,
		CHESTPLATE,
		LEGGINGS,
		BOOTS;
	}
}
