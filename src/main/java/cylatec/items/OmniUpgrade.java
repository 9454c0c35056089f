/*
 * Single-use item that tries every registered upgrade on every item in the player's inventory. On
 * the server it collects the non-null inventory stacks and the four armor pieces. It then calls
 * APIUtils.tryAddUpgradeFull for each upgrade and stack pair, so U upgrades and S stacks make U×S
 * attempts.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.LinkedList;
import java.util.List;

import cylatec.api.MC3CreativeTabs;
import cylatec.api.upgrades.IUpgrade;
import cylatec.api.upgrades.Upgrades;
import cylatec.api.util.APIUtils;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class OmniUpgrade extends Item
{
	public OmniUpgrade()
	{
		super();
		this.field_77777_bU = 1;
		this.func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister)
	{
		this.field_77791_bV = iconRegister.func_94245_a("mc3:omni_upgrade");
	}

	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
		if (!world.field_72995_K)
		{
			// Armor is read once, before any upgrade is tried, and the same stacks are passed to
			// every attempt.
			ItemStack helmet = player.func_82169_q(3);
			ItemStack chestplate = player.func_82169_q(2);
			ItemStack leggings = player.func_82169_q(1);
			ItemStack boots = player.func_82169_q(0);
			
			LinkedList<ItemStack> items = new LinkedList<ItemStack>();
			
			// Stacks are gathered into a list first so the upgrade loop walks a fixed set of
			// items.
			for (int i = 0; i < player.field_71071_by.func_70302_i_(); ++i)
			{
				ItemStack stack = player.field_71071_by.func_70301_a(i);
				
				if (stack != null)
					items.add(stack);
			}
			
			for (IUpgrade upgrade : Upgrades.UPGRADES.values())
				for (ItemStack stack : items)
					APIUtils.tryAddUpgradeFull(upgrade, player, stack, helmet, chestplate, leggings, boots);
		}
		
		// This runs on both sides and whether or not any upgrade applied, so every use uses up the
		// item.
		--item.field_77994_a;
		
		return item;
	}

	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.use"));
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.upgrade.omni"));
	}
}
