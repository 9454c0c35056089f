/*
 * Stores a count of energy tanks on a chestplate whose item implements IMetroidArmor, and keeps
 * that count and the armor's energy moving together at 100 energy per tank. isApplicable is the
 * only method that checks the chestplate, and every other method casts it directly, so they
 * require a non-null IMetroidArmor chestplate and throw otherwise. The highest allowed count comes
 * from the armor, and removal hands back one energyTank item per tank taken off.
 */
package cylatec.upgrades;

import cylatec.api.item.IMetroidArmor;
import cylatec.api.upgrades.IUpgrade;
import cylatec.init.MC3Items;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class EnergyTankUpgrade implements IUpgrade {

	@Override
	public boolean isApplicable(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		// Checks for null before the instanceof test, so an empty chestplate slot gives false
		// instead of throwing.
		return chestplate != null && (chestplate.func_77973_b() instanceof IMetroidArmor);
	}

	@Override
	public boolean tryAdd(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		IMetroidArmor armor = (IMetroidArmor)chestplate.func_77973_b();
		int max = armor.maxEnergyTanks(chestplate, player.field_70170_p);
		// Example with a maximum of 3: at 2 tanks the count becomes 3, energy rises by 100 and
		// true is returned, while at 3 nothing changes and false is returned.
		if(armor.getEnergyTanks(chestplate) < max) {
			armor.changeEnergyTanks(chestplate, 1);
			armor.changeEnergy(chestplate, 100);
			return true;
		}
		return false;
	}

	@Override
	public void tryAddFull(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		IMetroidArmor armor = (IMetroidArmor)chestplate.func_77973_b();
		// Jumps straight to the maximum and then calls resetEnergy instead of adding 100 per tank,
		// so the armor decides the resulting energy.
		armor.setEnergyTanks(chestplate, armor.maxEnergyTanks(chestplate, player.field_70170_p));
		armor.resetEnergy(chestplate);
	}

	@Override
	public boolean hasUpgrade(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		return ((IMetroidArmor)chestplate.func_77973_b()).getEnergyTanks(chestplate) > 0;
	}

	@Override
	public ItemStack[] tryRemove(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		IMetroidArmor armor = (IMetroidArmor)chestplate.func_77973_b();
		int expansions = armor.getEnergyTanks(chestplate);
		// With no tanks this returns an empty array and leaves energy unchanged; otherwise it
		// reverses one tryAdd step.
		if(expansions > 0) {
			armor.changeEnergy(chestplate, -100);
			armor.changeEnergyTanks(chestplate, -1);
			return new ItemStack[] {new ItemStack(MC3Items.energyTank)};
		}
		return new ItemStack[] {};
	}

	@Override
	public ItemStack[] tryRemoveFull(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
		IMetroidArmor armor = (IMetroidArmor)chestplate.func_77973_b();
		int expansions = armor.getEnergyTanks(chestplate);
		// Example: 4 tanks gives an energy change of -400, a count of 0 and an array of four
		// energyTank items; with 0 tanks the change is 0 and the array is empty.
		armor.changeEnergy(chestplate, (-100 * expansions));
		armor.setEnergyTanks(chestplate, 0);
		ItemStack[] items = new ItemStack[expansions];
		for(int i = 0; i < expansions; i++) {
			items[i] = new ItemStack(MC3Items.energyTank);
		}
		return items;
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
		// The current tank count is passed as the format argument of the name key.
		return I18n.func_135052_a("mc3.upgrade.energytanks", new Object[] { ((IMetroidArmor)chestplate.func_77973_b()).getEnergyTanks(chestplate) });
	}

	@Override
	public String getUnlocalizedCategory() {
		return "mc3.upgrade.category.main";
	}

	@Override
	public boolean visibleInTooltip() {
		// Hidden from tooltips, although the name still carries the tank count for the upgrade
		// GUI.
		return false;
	}

	@Override
	public GuiCategory getCategory() {
		return GuiCategory.CHESTPLATE;
	}
}
