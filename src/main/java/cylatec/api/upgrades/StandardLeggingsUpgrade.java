/*
 * Binds one upgrade key to the IItemUpgradable stack in the leggings slot, and lists it on the
 * LEGGINGS page. Adding, checking, removing and toggling all cast the leggings' item to
 * IItemUpgradable and pass the leggings stack, upgradeKey and player along, so the state is stored
 * by that item. The held item, helmet, chestplate and boots are unused. Only isApplicable checks
 * that the leggings exist and are IItemUpgradable, so it must pass before the other stack methods
 * are called.
 */
package cylatec.api.upgrades;

import cylatec.api.item.IItemUpgradable;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * This is a standard implementation of upgrades that are applied to anything {@link IItemUpgradable} in the leggings slot.
 */
public class StandardLeggingsUpgrade implements IUpgrade{
	/**
	 * Removal returns a stack derived from this via func_77946_l; upgradeKey identifies the
	 * upgrade to IItemUpgradable, and the two remaining fields are language keys.
	 */
	public final ItemStack upgradeItem;
	public final String upgradeKey;
	public final String unlocalizedName;
	public final String unlocalizedCategory;

	/**
	 * Uses mc3.upgrade.category.main as the category when none is given.
	 */
	public StandardLeggingsUpgrade(ItemStack upgradeItem, String upgradeKey, String unlocalizedName) {
		this(upgradeItem, upgradeKey, unlocalizedName, "mc3.upgrade.category.main");
	}

	public StandardLeggingsUpgrade(ItemStack upgradeItem, String upgradeKey, String unlocalizedName, String unlocalizedCategory) {
		this.upgradeItem = upgradeItem;
		this.upgradeKey = upgradeKey;
		this.unlocalizedName = unlocalizedName;
		this.unlocalizedCategory = unlocalizedCategory;
	}

	@Override
	public boolean isApplicable(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		// No leggings, or leggings whose item is not IItemUpgradable, makes the upgrade
		// inapplicable.
		return leggings != null && leggings.func_77973_b() instanceof IItemUpgradable;
	}

	@Override
	public boolean tryAdd(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		// Short-circuits when hasUpgrade is already true and returns false; otherwise it returns
		// applyUpgrade's own success value.
		return !hasUpgrade(player, heldItem, helmet, chestplate, leggings, boots) ? ((IItemUpgradable) leggings.func_77973_b()).applyUpgrade(leggings, upgradeKey, player) : false;
	}

	@Override
	public void tryAddFull(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		// Because tryAdd never adds a second copy, one call is the complete add.
		tryAdd(player, heldItem, helmet, chestplate, leggings, boots);
	}

	@Override
	public boolean hasUpgrade(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		// Casts the leggings without a null or type guard, so isApplicable must hold first.
		return ((IItemUpgradable) leggings.func_77973_b()).hasUpgrade(leggings, upgradeKey, player);
	}

	@Override
	public ItemStack[] tryRemove(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		((IItemUpgradable) leggings.func_77973_b()).removeUpgrade(leggings, upgradeKey, player);
		// Always a single stack made from upgradeItem, whether or not removeUpgrade found the key.
		return new ItemStack[]{upgradeItem.func_77946_l()};
	}

	@Override
	public ItemStack[] tryRemoveFull(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		// Only one slot is involved, so this is the same as a single tryRemove.
		return tryRemove(player, heldItem, helmet, chestplate, leggings, boots);
	}

	@Override
	public boolean isEnabled(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		return ((IItemUpgradable) leggings.func_77973_b()).upgradeEnabled(leggings, upgradeKey, player);
	}

	@Override
	public boolean canBeDisabled() {
		return true;
	}
	
	@Override
	public void setEnabled(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots, boolean enabled) {
		((IItemUpgradable) leggings.func_77973_b()).setEnabled(leggings, upgradeKey, player, enabled);
	}

	@Override
	public String getLocalizedName(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		// Resolves unlocalizedName through I18n with an empty argument array.
		return I18n.func_135052_a(unlocalizedName, new Object[0]);
	}

	@Override
	public String getUnlocalizedCategory() {
		return unlocalizedCategory;
	}

	@Override
	public boolean visibleInTooltip() {
		return true;
	}
	
	@Override
	public GuiCategory getCategory() {
		return GuiCategory.LEGGINGS;
	}


}
