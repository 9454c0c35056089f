/*
 * The upgrade's state is the grapple item stack held in the player's MC3DataPlayer, and it counts
 * as installed only when that stack is non-null and its item implements IGrapple. Adding stores a
 * new grappleBeam stack if none qualifies, while removing takes out whatever stack is stored and
 * returns it. The armor and held-item arguments are never read, the Full variants delegate to the
 * single ones, and the upgrade is always enabled, cannot be disabled and sits in the MASTER GUI
 * category.
 */
package cylatec.upgrades;

import cylatec.MC3DataPlayer;
import cylatec.api.upgrades.IUpgrade;
import cylatec.init.MC3Items;
import cylatec.items.IGrapple;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class GrappleBeamUpgrade implements IUpgrade {

	@Override
	public boolean isApplicable(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		return true;
	}

	@Override
	public boolean tryAdd(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		MC3DataPlayer data = MC3DataPlayer.get(player);
		ItemStack grappleStack;
		// The null test runs first, so the instanceof check never sees null; a stored stack that
		// is not an IGrapple is overwritten here and is not returned to the player.
		if(((grappleStack = data.getGrappleItem()) == null) || !(grappleStack.func_77973_b() instanceof IGrapple)) {
			data.setGrappleItem(new ItemStack(MC3Items.grappleBeam));
			return true;
		}
		return false;
	}

	@Override
	public void tryAddFull(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		this.tryAdd(player, heldItem, helmet, chestplate, leggings, boots);
	}

	@Override
	public boolean hasUpgrade(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		MC3DataPlayer data = MC3DataPlayer.get(player);
		ItemStack grappleStack;
		// This is the exact negation of tryAdd's condition, so hasUpgrade is true precisely when
		// tryAdd would return false.
		return ((grappleStack = data.getGrappleItem()) != null) && (grappleStack.func_77973_b() instanceof IGrapple);
	}

	@Override
	public ItemStack[] tryRemove(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		MC3DataPlayer data = MC3DataPlayer.get(player);
		ItemStack grappleStack = data.getGrappleItem();
		// Only null is tested, so a stored stack of any item is cleared and returned as it was;
		// with nothing stored, the result is an empty array.
		if(grappleStack != null) {
			data.setGrappleItem(null);
			return new ItemStack[] {grappleStack};
		}
		return new ItemStack[] {};
	}

	@Override
	public ItemStack[] tryRemoveFull(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		return this.tryRemove(player, heldItem, helmet, chestplate, leggings, boots);
	}

	@Override
	public boolean isEnabled(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		return true;
	}

	@Override
	public boolean canBeDisabled() {
		return false;
	}

	@Override
	public void setEnabled(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots, boolean enabled) {
		return;
	}

	@Override
	public String getLocalizedName(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		return I18n.func_135052_a("mc3.upgrade.grapplebeam", new Object[0]);
	}

	@Override
	public String getUnlocalizedCategory() {
		return "mc3.upgrade.category.grapple";
	}

	@Override
	public boolean visibleInTooltip() {
		return false;
	}

	@Override
	public GuiCategory getCategory() {
		return GuiCategory.MASTER;
	}
}
