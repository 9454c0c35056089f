/*
 * Item that, on the server, adds one to the power-bomb capacity and the loaded power bombs of one
 * beam in the player's inventory. Inventory slots are scanned in order for the first IBeam stack
 * that has the powerbomb upgrade and whose maximum is below a game-rule cap. Only that stack
 * changes, and a morph-ball player-data entry is recorded.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3DataPlayer;
import cylatec.api.MC3CreativeTabs;
import cylatec.api.item.IBeam;
import cylatec.utils.GameRuleHelper;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class PowerBombExpansion extends Item
{
	public PowerBombExpansion()
	{
		super();
		this.field_77777_bU = 64;
		this.func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister)
	{
		this.field_77791_bV = iconRegister.func_94245_a("mc3:powerbomb_expansion");
	}

	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
		if (!world.field_72995_K)
		{
			ItemStack beam = null;
			IBeam iBeam = null;
			// The cap comes from the maxpowerbombs game rule, with default 10 and bounds 0 to
			// Integer.MAX_VALUE. With the default, a beam at 9 becomes 10 and a beam at 10 is
			// skipped.
			int max = GameRuleHelper.getGameruleIntBounded(world.func_82736_K(), "maxpowerbombs", 10, 0, Integer.MAX_VALUE);
			
			for (int i = 0; i < player.field_71071_by.func_70302_i_(); ++i)
			{
				ItemStack tmpstack = player.field_71071_by.func_70301_a(i);
				
				if (tmpstack != null)
				{
					Item item2 = tmpstack.func_77973_b();
					
					if (item2 instanceof IBeam)
					{
						IBeam tmp = (IBeam)item2;
						
						if (tmp.hasUpgrade(tmpstack, "powerbomb", player) && tmp.getMaxPowerBombs(tmpstack) < max)
						{
							iBeam = tmp;
							beam = tmpstack;
							// Pushing i to the slot count stops the scan at the first matching
							// slot.
							i = player.field_71071_by.func_70302_i_();
						}
					}
				}
			}
			
			if (iBeam != null)
			{
				iBeam.changeMaxPowerBombs(beam, 1);
				iBeam.changePowerBombs(beam, 1);
				MC3DataPlayer.get(player).setEntry("inventory.morphball.powerbombexpansion", true);
				// Consumed only when a beam was changed, so using it with no eligible beam leaves
				// the stack intact.
				--item.field_77994_a;
			}
		}
		
		return item;
	}

	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.use"));
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.expand.powerbombs"));
		list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.requires"));
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.beam.power"));
		// The last two lines list the required beam and power-bomb upgrade.
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.ball.powerbombs"));
	}
}
