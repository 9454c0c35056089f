/*
 * Beam upgrade for missiles. When the beam's applyUpgrade accepts it, a log entry and an optional
 * achievement are recorded and one item is consumed.
 */
package cylatec.items;

import cylatec.MC3Achievements;
import cylatec.MC3DataPlayer;
import cylatec.api.item.IBeam;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class MissileUpgrade extends BeamUpgrade
{
	public MissileUpgrade()
	{
		super("missile", "lore.mc3.upgrade.missiles", "missile_upgrade", "inventory.upgrades.missile", new String[] { }, new String[] { "lore.mc3.beam.power" }, MC3Achievements.missile);
	}

	@Override
	public void upgrade(IBeam iBeam, ItemStack stack, ItemStack beam, EntityPlayer player)
	{
		if (iBeam.applyUpgrade(beam, this.name, player))
		{
			MC3DataPlayer.get(player).setEntry(this.log, true);
			// Both values are set, not added, so the beam ends at exactly five of five missiles.
			iBeam.setMaxMissiles(beam, 5);
			iBeam.setMissiles(beam, 5);
			
			if (this.ach != null)
				player.func_71064_a(this.ach, 1);
			
			--stack.field_77994_a;
		}
	}
}
