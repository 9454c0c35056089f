/*
 * Binds one upgrade key to an IItemUpgradable stack worn in the head slot, and lists it on the
 * HELMET page. Each operation casts the helmet's item to IItemUpgradable and hands it the helmet
 * stack, upgradeKey and player, so this class keeps only fixed keys and a stack to return, never
 * per-player state. The held item and the lower armor slots are ignored. isApplicable is the only
 * guard against a null or non-upgradable helmet, so callers test it before the other stack
 * methods.
 */
package cylatec.api.upgrades;

import cylatec.api.item.IItemUpgradable;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * This is a standard implementation of upgrades that are applied to anything {@link IItemUpgradable} in the head slot.
 */
public class StandardHelmetUpgrade implements IUpgrade{
	/**
	 * A stack made from this through func_77946_l is what a removal gives back; the other fields
	 * are the upgrade key and the two language keys.
	 */
	public final ItemStack upgradeItem;
	public final String upgradeKey;
	public final String unlocalizedName;
	public final String unlocalizedCategory;

	/**
	 * Uses mc3.upgrade.category.main as the category key when none is passed.
	 */
	public StandardHelmetUpgrade(ItemStack upgradeItem, String upgradeKey, String unlocalizedName) {
		this(upgradeItem, upgradeKey, unlocalizedName, "mc3.upgrade.category.main");
	}

	public StandardHelmetUpgrade(ItemStack upgradeItem, String upgradeKey, String unlocalizedName, String unlocalizedCategory) {
		this.upgradeItem = upgradeItem;
		this.upgradeKey = upgradeKey;
		this.unlocalizedName = unlocalizedName;
		this.unlocalizedCategory = unlocalizedCategory;
	}

	@Override
	public boolean isApplicable(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		// False when no helmet is worn or its item is not IItemUpgradable.
		return helmet != null && helmet.func_77973_b() instanceof IItemUpgradable;
	}

	@Override
	public boolean tryAdd(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		// The key is applied only when hasUpgrade is false; a helmet that already has it returns
		// false and applyUpgrade is not called.
		return !hasUpgrade(player, heldItem, helmet, chestplate, leggings, boots) ? ((IItemUpgradable) helmet.func_77973_b()).applyUpgrade(helmet, upgradeKey, player) : false;
	}

	@Override
	public void tryAddFull(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		// Relies on tryAdd refusing duplicates, so a single attempt fills the one possible slot.
		tryAdd(player, heldItem, helmet, chestplate, leggings, boots);
	}

	@Override
	public boolean hasUpgrade(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		// The helmet is cast directly, so isApplicable must have returned true.
		return ((IItemUpgradable) helmet.func_77973_b()).hasUpgrade(helmet, upgradeKey, player);
	}

	@Override
	public ItemStack[] tryRemove(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		((IItemUpgradable) helmet.func_77973_b()).removeUpgrade(helmet, upgradeKey, player);
		// Returns one stack built from upgradeItem via func_77946_l regardless of what
		// removeUpgrade did, so the array has one element.
		return new ItemStack[]{upgradeItem.func_77946_l()};
	}

	@Override
	public ItemStack[] tryRemoveFull(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		// Only the helmet can carry this key, so one removal is all there is to repeat.
		return tryRemove(player, heldItem, helmet, chestplate, leggings, boots);
	}

	@Override
	public boolean isEnabled(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		return ((IItemUpgradable) helmet.func_77973_b()).upgradeEnabled(helmet, upgradeKey, player);
	}

	@Override
	public boolean canBeDisabled() {
		return true;
	}
	
	@Override
	public void setEnabled(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots, boolean enabled) {
		((IItemUpgradable) helmet.func_77973_b()).setEnabled(helmet, upgradeKey, player, enabled);
	}

	@Override
	public String getLocalizedName(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		// Looks up unlocalizedName through I18n with no format arguments; the player and equipment
		// are not consulted.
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
		return GuiCategory.HELMET;
	}


}
