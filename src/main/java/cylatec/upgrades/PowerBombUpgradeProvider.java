/*
 * Gives a held beam a power bomb stock and passes a morph ball category key to the base class.
 * Adding marks the upgrade on the beam, then sets both the maximum and current power bomb counts
 * to the "maxpowerbombs" game rule. Removing zeroes both counts and returns items built from the
 * old maximum. The name shows the current and maximum counts through the translation key.
 */
package cylatec.upgrades;

import cylatec.api.item.IBeam;
import cylatec.api.upgrades.StandardBeamUpgrade;
import cylatec.init.MC3Items;
import cylatec.utils.GameRuleHelper;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class PowerBombUpgradeProvider extends StandardBeamUpgrade {

	public PowerBombUpgradeProvider(){
		super(new ItemStack(MC3Items.powerBombUpgrade),"powerbomb","mc3.upgrade.powerbomb","mc3.upgrade.category.morphball");
	}
	
	@Override
	public boolean isApplicable(EntityPlayer player, ItemStack heldItem,ItemStack helmet, ItemStack chestplate, ItemStack leggings,ItemStack boots) {
		// Only a non-null held beam qualifies, and the armour slots are ignored.
		return heldItem != null && heldItem.func_77973_b() instanceof IBeam;
	}

	@Override
	public void tryAddFull(EntityPlayer player, ItemStack heldItem,ItemStack helmet, ItemStack chestplate, ItemStack leggings,ItemStack boots) {
		this.tryAdd(player, heldItem, helmet, chestplate, leggings, boots);
		IBeam beam = (IBeam) heldItem.func_77973_b();
		// The rule defaults to 10 when absent and is clamped to no less than 0.
		int maxBombs = GameRuleHelper.getGameruleIntBounded(player.field_70170_p.func_82736_K(), "maxpowerbombs", 10,0,Integer.MAX_VALUE);
		beam.applyUpgrade(heldItem, this.upgradeKey, player);
		beam.setMaxPowerBombs(heldItem, maxBombs);
		beam.setPowerBombs(heldItem, maxBombs);
	}

	@Override
	public ItemStack[] tryRemove(EntityPlayer player, ItemStack heldItem,ItemStack helmet, ItemStack chestplate, ItemStack leggings,ItemStack boots) {
		IBeam beam = (IBeam) heldItem.func_77973_b();
		// Each power bomb of capacity maps to one item. A maximum of 10 returns the base upgrade
		// and 9 expansions, and a maximum of 0 still returns the base upgrade alone.
		int expansions = beam.getMaxPowerBombs(heldItem);
		beam.removeUpgrade(heldItem, this.upgradeKey, player);
		beam.setPowerBombs(heldItem, 0);
		beam.setMaxPowerBombs(heldItem, 0);
		// Always room for the base upgrade, even with zero max power bombs
		ItemStack[] items = new ItemStack[Math.max(expansions, 1)];
		items[0] = new ItemStack(MC3Items.powerBombUpgrade);
		for(int i = 1;i < expansions;i++){
			items[i] = new ItemStack(MC3Items.powerBombExpansion);
		}
		return items;
	}

	@Override
	public String getLocalizedName(EntityPlayer player, ItemStack heldItem,ItemStack helmet, ItemStack chestplate, ItemStack leggings,ItemStack boots) {
		IBeam beam = (IBeam)heldItem.func_77973_b();
		return I18n.func_135052_a("mc3.upgrade.powerbomb",beam.getPowerBombs(heldItem),beam.getMaxPowerBombs(heldItem));
	}
	
}
