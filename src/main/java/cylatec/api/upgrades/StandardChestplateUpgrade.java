/*
 * Binds one upgrade key to an IItemUpgradable stack in the chestplate slot, and lists it on the
 * CHESTPLATE page. Each stack method casts the chestplate's item to IItemUpgradable and passes it
 * the chestplate stack, upgradeKey and player, so whether the upgrade is present or enabled is
 * decided by that item. The held item, helmet, leggings and boots are never read. Because only
 * isApplicable checks for null and type, it has to pass before the other stack methods are called.
 */
package cylatec.api.upgrades;

import cylatec.api.item.IItemUpgradable;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * This is a standard implementation of upgrades that are applied to anything {@link IItemUpgradable} in the chestplate slot.
 */
public class StandardChestplateUpgrade implements IUpgrade{
	/**
	 * removal returns a stack made from this via func_77946_l, while upgradeKey names the upgrade
	 * in every IItemUpgradable call.
	 */
	public final ItemStack upgradeItem;
	public final String upgradeKey;
	public final String unlocalizedName;
	public final String unlocalizedCategory;

	/**
	 * Passes mc3.upgrade.category.main as the category when none is given.
	 */
	public StandardChestplateUpgrade(ItemStack upgradeItem, String upgradeKey, String unlocalizedName) {
		this(upgradeItem, upgradeKey, unlocalizedName, "mc3.upgrade.category.main");
	}

	public StandardChestplateUpgrade(ItemStack upgradeItem, String upgradeKey, String unlocalizedName, String unlocalizedCategory) {
		this.upgradeItem = upgradeItem;
		this.upgradeKey = upgradeKey;
		this.unlocalizedName = unlocalizedName;
		this.unlocalizedCategory = unlocalizedCategory;
	}

	@Override
	public boolean isApplicable(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		// Checks null before the item, so an empty chest slot yields false without touching the
		// stack.
		return chestplate != null && chestplate.func_77973_b() instanceof IItemUpgradable;
	}

	@Override
	public boolean tryAdd(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		// Checks for an existing copy first: for example, if the chestplate already has
		// upgradeKey, hasUpgrade is true and the result is false, with applyUpgrade never called.
		return !hasUpgrade(player, heldItem, helmet, chestplate, leggings, boots) ? ((IItemUpgradable) chestplate.func_77973_b()).applyUpgrade(chestplate, upgradeKey, player) : false;
	}

	@Override
	public void tryAddFull(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		// tryAdd already refuses a second copy of the key, so one call adds as much as can be
		// added.
		tryAdd(player, heldItem, helmet, chestplate, leggings, boots);
	}

	@Override
	public boolean hasUpgrade(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		// Uses the chestplate unguarded, which is why isApplicable must be true first.
		return ((IItemUpgradable) chestplate.func_77973_b()).hasUpgrade(chestplate, upgradeKey, player);
	}

	@Override
	public ItemStack[] tryRemove(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		((IItemUpgradable) chestplate.func_77973_b()).removeUpgrade(chestplate, upgradeKey, player);
		// The returned array always holds one stack made from upgradeItem, independent of the
		// removeUpgrade outcome.
		return new ItemStack[]{upgradeItem.func_77946_l()};
	}

	@Override
	public ItemStack[] tryRemoveFull(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		// With a single slot in play, one tryRemove is the whole recursive removal.
		return tryRemove(player, heldItem, helmet, chestplate, leggings, boots);
	}

	@Override
	public boolean isEnabled(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		return ((IItemUpgradable) chestplate.func_77973_b()).upgradeEnabled(chestplate, upgradeKey, player);
	}

	@Override
	public boolean canBeDisabled() {
		return true;
	}
	
	@Override
	public void setEnabled(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots, boolean enabled) {
		((IItemUpgradable) chestplate.func_77973_b()).setEnabled(chestplate, upgradeKey, player, enabled);
	}

	@Override
	public String getLocalizedName(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		// Resolves the language key through I18n and passes an empty argument array.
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
		return GuiCategory.CHESTPLATE;
	}


}
