/*
 * Binds one upgrade key to the player's held item when that item is an IBeam, and lists it on the
 * HELD_ITEM page. Each state method casts the held stack's item to IBeam and passes the stack,
 * upgradeKey and player to the matching IBeam method, so the upgrade's state is kept by the beam
 * and not by this object. The armor arguments are accepted but ignored. Only isApplicable checks
 * for null and type, so callers run it before any other stack method.
 */
package cylatec.api.upgrades;

import cylatec.api.item.IBeam;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * This is a standard implementation of upgrades that are applied to beams.
 */
public class StandardBeamUpgrade implements IUpgrade{
	/**
	 * Each removal returns a stack built from this through func_77946_l; upgradeKey is what the
	 * IBeam is asked about, and the last two fields are language keys.
	 */
	public final ItemStack upgradeItem;
	public final String upgradeKey;
	public final String unlocalizedName;
	public final String unlocalizedCategory;

	/**
	 * Uses mc3.upgrade.category.main as the default category key.
	 */
	public StandardBeamUpgrade(ItemStack upgradeItem, String upgradeKey, String unlocalizedName) {
		this(upgradeItem, upgradeKey, unlocalizedName, "mc3.upgrade.category.main");
	}

	public StandardBeamUpgrade(ItemStack upgradeItem, String upgradeKey, String unlocalizedName, String unlocalizedCategory) {
		this.upgradeItem = upgradeItem;
		this.upgradeKey = upgradeKey;
		this.unlocalizedName = unlocalizedName;
		this.unlocalizedCategory = unlocalizedCategory;
	}

	@Override
	public boolean isApplicable(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		// False for an empty hand or for any item that is not an IBeam; helmet, chestplate,
		// leggings and boots have no effect.
		return heldItem != null && heldItem.func_77973_b() instanceof IBeam;
	}

	@Override
	public boolean tryAdd(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		// hasUpgrade is checked first, so applyUpgrade runs only when the key is absent; if the
		// beam already has the key, the result is false and the stack is unchanged.
		return !hasUpgrade(player, heldItem, helmet, chestplate, leggings, boots) ? ((IBeam) heldItem.func_77973_b()).applyUpgrade(heldItem, upgradeKey, player) : false;
	}

	@Override
	public void tryAddFull(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		// A single tryAdd is enough, because a second call would find the key already present and
		// stop.
		tryAdd(player, heldItem, helmet, chestplate, leggings, boots);
	}

	@Override
	public boolean hasUpgrade(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		return ((IBeam) heldItem.func_77973_b()).hasUpgrade(heldItem, upgradeKey, player);
	}

	@Override
	public ItemStack[] tryRemove(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		((IBeam) heldItem.func_77973_b()).removeUpgrade(heldItem, upgradeKey, player);
		// Returns one stack from upgradeItem whatever removeUpgrade did, so the array has exactly
		// one element.
		return new ItemStack[]{upgradeItem.func_77946_l()};
	}

	@Override
	public ItemStack[] tryRemoveFull(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		// Only the held stack is checked, so one removal covers every stack that can carry this
		// key.
		return tryRemove(player, heldItem, helmet, chestplate, leggings, boots);
	}

	@Override
	public boolean isEnabled(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		return ((IBeam) heldItem.func_77973_b()).upgradeEnabled(heldItem, upgradeKey, player);
	}

	@Override
	public boolean canBeDisabled() {
		return true;
	}
	
	@Override
	public void setEnabled(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots, boolean enabled) {
		((IBeam) heldItem.func_77973_b()).setEnabled(heldItem, upgradeKey, player, enabled);
	}

	@Override
	public String getLocalizedName(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		// Looks up unlocalizedName through I18n with an empty argument array; the equipment
		// arguments are not used.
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
		return GuiCategory.HELD_ITEM;
	}


}
