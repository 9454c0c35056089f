/*
 * Item that, on the server, adds five to the missile capacity and the loaded missiles of one beam
 * in the player's inventory. The use handler reads a game-rule cap, then scans inventory slots in
 * order for the first IBeam stack that has the missile upgrade and is below the cap. It changes
 * only that stack and records a player-data entry.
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

public class MissileExpansion extends Item
{
	public MissileExpansion()
	{
		super();
		this.field_77777_bU = 64;
		this.func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister)
	{
		this.field_77791_bV = iconRegister.func_94245_a("mc3:missile_expansion");
	}

	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
		if (!world.field_72995_K)
		{
			ItemStack beam = null;
			IBeam iBeam = null;
			// The cap comes from the maxmissiles game rule, with default 250 and bounds 0 to
			// Integer.MAX_VALUE. Only the value before the change is compared, so with a cap of
			// 250 a beam at 248 passes and becomes 253.
			int max = GameRuleHelper.getGameruleIntBounded(world.func_82736_K(), "maxmissiles", 250, 0, Integer.MAX_VALUE);
			
			for (int i = 0; i < player.field_71071_by.func_70302_i_(); ++i)
			{
				ItemStack tmpstack = player.field_71071_by.func_70301_a(i);
				
				if (tmpstack != null)
				{
					Item item2 = tmpstack.func_77973_b();
					
					if (item2 instanceof IBeam)
					{
						IBeam tmp = (IBeam)item2;
						
						if (tmp.hasUpgrade(tmpstack, "missile", player) && tmp.getMaxMissiles(tmpstack) < max)
						{
							iBeam = tmp;
							beam = tmpstack;
							// Setting i to the slot count ends the loop after this pass, so the
							// first matching slot wins.
							i = player.field_71071_by.func_70302_i_();
						}
					}
				}
			}
			
			if (iBeam != null)
			{
				iBeam.changeMaxMissiles(beam, 5);
				iBeam.changeMissiles(beam, 5);
				MC3DataPlayer.get(player).setEntry("inventory.upgrades.missileexpansion", true);
				// One item is used up only when a beam was found; otherwise the stack comes back
				// unchanged.
				--item.field_77994_a;
			}
		}
		
		return item;
	}

	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.use"));
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.expand.missiles"));
		list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.requires"));
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.beam.power"));
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.missiles"));
	}
}
