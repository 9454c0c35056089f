/*
 * A helmet-category upgrade whose installed state is one per-player flag, hasShip, kept in
 * MC3DataPlayer rather than on any armor stack, so the six item arguments are never read. Adding
 * sets the flag once and removing clears it and hands back one ship item; the Full variants just
 * delegate to the single versions. The upgrade reports itself as always enabled, cannot be turned
 * off, and is listed in tooltips.
 */
package cylatec.upgrades;

import cylatec.MC3DataPlayer;
import cylatec.api.upgrades.IUpgrade;
import cylatec.init.MC3Items;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class CommandVisorUpgrade implements IUpgrade {

	@Override
	public boolean isApplicable(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		return true;
	}

	@Override
	public boolean tryAdd(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		MC3DataPlayer data = MC3DataPlayer.get(player);
		// A second add returns false and changes nothing, so the flag behaves as a single slot and
		// tryAddFull is a no-op once it is set.
		if(data.hasShip) return false;
		data.hasShip = true;
		return true;
	}

	@Override
	public void tryAddFull(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		this.tryAdd(player, heldItem, helmet, chestplate, leggings, boots);
	}

	@Override
	public boolean hasUpgrade(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		return MC3DataPlayer.get(player).hasShip;
	}

	@Override
	public ItemStack[] tryRemove(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		// Unlike tryAdd, this does not read the flag first: it always clears it and always returns
		// exactly one ship item.
		MC3DataPlayer.get(player).hasShip = false;
		return new ItemStack[] {new ItemStack(MC3Items.ship)};
	}

	@Override
	public ItemStack[] tryRemoveFull(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		return this.tryRemove(player, heldItem, helmet, chestplate, leggings, boots);
	}

	@Override
	public boolean isEnabled(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		return true;
	}

	/**
	 * Together with isEnabled always returning true, this means setEnabled ignores its flag.
	 */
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
		// The name key takes no format arguments, so the text is the same for every player.
		return I18n.func_135052_a("mc3.upgrade.commandvisor", new Object[0]);
	}

	@Override
	public String getUnlocalizedCategory() {
		return "mc3.upgrade.category.visor";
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
