/*
 * Gives a held beam a missile stock. Adding marks the upgrade on the beam, then fills both the
 * current and maximum missile counts from the "maxmissiles" game rule. Removing zeroes both counts
 * and returns the base upgrade item plus expansion items derived from the old maximum. The add,
 * remove and name methods cast the held item to IBeam without a check, so they rely on
 * isApplicable having passed.
 */
package cylatec.upgrades;

import cylatec.api.item.IBeam;
import cylatec.api.upgrades.StandardBeamUpgrade;
import cylatec.init.MC3Items;
import cylatec.utils.GameRuleHelper;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class MissileUpgradeProvider extends StandardBeamUpgrade {

	public MissileUpgradeProvider(){
		super(new ItemStack(MC3Items.missileUpgrade), "missile", "mc3.upgrade.missile");
	}
	
	@Override
	public boolean isApplicable(EntityPlayer player, ItemStack heldItem, ItemStack helmet, ItemStack chestplate,
			ItemStack leggings, ItemStack boots) {
		// A null held stack is rejected before the item lookup, and the armour slots are not
		// consulted.
		return heldItem != null && heldItem.func_77973_b() instanceof IBeam;
	}
	
	
	@Override
	public void tryAddFull(EntityPlayer player, ItemStack heldItem,ItemStack helmet, ItemStack chestplate, ItemStack leggings,ItemStack boots) {
		this.tryAdd(player, heldItem, helmet, chestplate, leggings, boots);
		IBeam beam = (IBeam) heldItem.func_77973_b();
		// GameRuleHelper creates the rule with 250 when it is absent and writes back 0 for a
		// negative value, so the beam starts full at that amount.
		int maxMissiles = GameRuleHelper.getGameruleIntBounded(player.field_70170_p.func_82736_K(), "maxmissiles", 250,0,Integer.MAX_VALUE);
		beam.applyUpgrade(heldItem, this.upgradeKey, player);
		beam.setMaxMissiles(heldItem, maxMissiles);
		beam.setMissiles(heldItem, maxMissiles);
	}

	@Override
	public ItemStack[] tryRemove(EntityPlayer player, ItemStack heldItem,ItemStack helmet, ItemStack chestplate, ItemStack leggings,ItemStack boots) {
		IBeam beam = (IBeam) heldItem.func_77973_b();
		// This is read before the counts are zeroed, and every 5 of the maximum counts as one
		// item: a maximum of 250 gives 50, so the array holds the base upgrade and 49 expansions.
		int expansions = beam.getMaxMissiles(heldItem) / 5;
		beam.removeUpgrade(heldItem, this.upgradeKey, player);
		beam.setMissiles(heldItem, 0);
		beam.setMaxMissiles(heldItem, 0);
		// Always room for the base upgrade, even with fewer than 5 max missiles
		ItemStack[] items = new ItemStack[Math.max(expansions, 1)];
		items[0] = new ItemStack(MC3Items.missileUpgrade);
		for(int i = 1;i < expansions;i++){
			items[i] = new ItemStack(MC3Items.missileExpansion);
		}
		return items;
	}
	
	@Override
	public String getLocalizedName(EntityPlayer player, ItemStack heldItem,ItemStack helmet, ItemStack chestplate, ItemStack leggings,ItemStack boots) {
		IBeam beam = (IBeam)heldItem.func_77973_b();
		return I18n.func_135052_a("mc3.upgrade.missile",beam.getMissiles(heldItem),beam.getMaxMissiles(heldItem));
	}
	
}
