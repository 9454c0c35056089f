/*
 * Beam upgrade for power bombs, whose constructor lists "bombs" and the ball-bombs lore key.
 */
package cylatec.items;

import cylatec.MC3DataPlayer;
import cylatec.api.item.IBeam;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class PowerBombUpgrade extends BeamUpgrade
{
	public PowerBombUpgrade()
	{
		super("powerbomb", "lore.mc3.upgrade.powerbombs", "powerbomb_upgrade", "inventory.morphball.powerbomb", new String[] { "bombs" }, new String[] { "lore.mc3.ball.bombs" }, null);
	}

	@Override
	public void upgrade(IBeam iBeam, ItemStack stack, ItemStack beam, EntityPlayer player)
	{
		if (iBeam.applyUpgrade(beam, this.name, player))
		{
			MC3DataPlayer.get(player).setEntry(this.log, true);
			// The beam's power-bomb maximum and count are both set, not added, to one. This only
			// happens if applyUpgrade accepted the upgrade.
			iBeam.setMaxPowerBombs(beam, 1);
			iBeam.setPowerBombs(beam, 1);
			
			if (this.ach != null)
				player.func_71064_a(this.ach, 1);
			
			// The item is used up only on success, and the achievement is skipped because ach is
			// null here.
			--stack.field_77994_a;
		}
	}
}
