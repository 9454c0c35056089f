/*
 * Binds one upgrade key to whatever IItemUpgradable stack is in the boots slot, and lists it on
 * the BOOTS page. Applying, testing, removing and toggling all cast the boots stack's item to
 * IItemUpgradable and pass it the stack, upgradeKey and player, so the state is stored by that
 * item. The held item and other armor arguments are ignored. The null and type guard exists only
 * in isApplicable, which callers check before the other stack methods.
 */
package cylatec.api.upgrades;

import cylatec.api.item.IItemUpgradable;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * This is a standard implementation of upgrades that are applied to anything {@link IItemUpgradable} in the boots slot.
 */
public class StandardBootsUpgrade implements IUpgrade{
	/**
	 * Source of the stack returned on removal; upgradeKey is the identifier passed to every
	 * IItemUpgradable call.
	 */
	public final ItemStack upgradeItem;
	public final String upgradeKey;
	public final String unlocalizedName;
	public final String unlocalizedCategory;

	/**
	 * Shorter form that uses the default category key mc3.upgrade.category.main.
	 */
	public StandardBootsUpgrade(ItemStack upgradeItem, String upgradeKey, String unlocalizedName) {
		this(upgradeItem, upgradeKey, unlocalizedName, "mc3.upgrade.category.main");
	}

	public StandardBootsUpgrade(ItemStack upgradeItem, String upgradeKey, String unlocalizedName, String unlocalizedCategory) {
		this.upgradeItem = upgradeItem;
		this.upgradeKey = upgradeKey;
		this.unlocalizedName = unlocalizedName;
		this.unlocalizedCategory = unlocalizedCategory;
	}

	@Override
	public boolean isApplicable(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		// Empty boots, or boots whose item is not IItemUpgradable, give false.
		return boots != null && boots.func_77973_b() instanceof IItemUpgradable;
	}

	@Override
	public boolean tryAdd(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		// When hasUpgrade reports the key already present, this returns false without calling
		// applyUpgrade; otherwise it returns whatever applyUpgrade returns.
		return !hasUpgrade(player, heldItem, helmet, chestplate, leggings, boots) ? ((IItemUpgradable) boots.func_77973_b()).applyUpgrade(boots, upgradeKey, player) : false;
	}

	@Override
	public void tryAddFull(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		// Calling tryAdd once is the full add: a repeat would see the key and return false.
		tryAdd(player, heldItem, helmet, chestplate, leggings, boots);
	}

	@Override
	public boolean hasUpgrade(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		// The cast has no null or type guard, so this expects isApplicable to have returned true.
		return ((IItemUpgradable) boots.func_77973_b()).hasUpgrade(boots, upgradeKey, player);
	}

	@Override
	public ItemStack[] tryRemove(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		((IItemUpgradable) boots.func_77973_b()).removeUpgrade(boots, upgradeKey, player);
		// Always a one-element array made from upgradeItem via func_77946_l, whether or not the
		// boots held the key.
		return new ItemStack[]{upgradeItem.func_77946_l()};
	}

	@Override
	public ItemStack[] tryRemoveFull(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		// Only the boots are involved, so the full removal is the single removal.
		return tryRemove(player, heldItem, helmet, chestplate, leggings, boots);
	}

	@Override
	public boolean isEnabled(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		return ((IItemUpgradable) boots.func_77973_b()).upgradeEnabled(boots, upgradeKey, player);
	}

	@Override
	public boolean canBeDisabled() {
		return true;
	}
	
	@Override
	public void setEnabled(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots, boolean enabled) {
		((IItemUpgradable) boots.func_77973_b()).setEnabled(boots, upgradeKey, player, enabled);
	}

	@Override
	public String getLocalizedName(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		// Resolves unlocalizedName through I18n with no format arguments.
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
		return GuiCategory.BOOTS;
	}


}
