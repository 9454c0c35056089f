/*
 * Item that swaps a full matching armor set for another set in one use. It only acts when all four
 * armor slots hold exactly the configured old items. Each old piece is then replaced by the
 * matching new item carrying over that piece's tag compound. A log entry and optional achievement
 * are recorded and one item is consumed.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3DataPlayer;
import cylatec.api.MC3CreativeTabs;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Achievement;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class SuitModelUpgrade extends Item
{
	/**
	 * The four old items must all be worn for the upgrade to fire, and the four new items replace
	 * them slot by slot.
	 */
	public final Item oldBoots, oldLeggings, oldChestplate, oldHelmet;
	public final Item newBoots, newLeggings, newChestplate, newHelmet;
	/**
	 * upgrade and requires are translation keys for the tooltip, and icon is appended to "mc3:"
	 * for the texture name.
	 */
	public final String upgrade, icon, log;
	public final String requires;
	public final Achievement ach;
	
	public SuitModelUpgrade(Item oldBoots, Item oldLeggings, Item oldChestplate, Item oldHelmet,
			Item newBoots, Item newLeggings, Item newChestplate, Item newHelmet,
			String upgrade, String icon, String log, String requires, Achievement ach)
	{
		super();
		this.field_77777_bU = 1;
		this.func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
		
		this.oldBoots = oldBoots;
		this.oldLeggings = oldLeggings;
		this.oldChestplate = oldChestplate;
		this.oldHelmet = oldHelmet;
		
		this.newBoots = newBoots;
		this.newLeggings = newLeggings;
		this.newChestplate = newChestplate;
		this.newHelmet = newHelmet;
		
		this.upgrade = upgrade;
		this.icon = icon;
		this.log = log;
		this.requires = requires;
		this.ach = ach;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister)
	{
		this.field_77791_bV = iconRegister.func_94245_a("mc3:" + this.icon);
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
		// Armor slot 0 holds boots and slot 3 the helmet. All four must be present before their
		// items are compared by identity.
		if (player.func_82169_q(0) != null && player.func_82169_q(1) != null && player.func_82169_q(2) != null && player.func_82169_q(3) != null)
			if (player.func_82169_q(0).func_77973_b() == this.oldBoots && player.func_82169_q(1).func_77973_b() == this.oldLeggings &&
			player.func_82169_q(2).func_77973_b() == this.oldChestplate && player.func_82169_q(3).func_77973_b() == this.oldHelmet)
			{
				// Equipment slots are offset by one from armor slots (slot 0 is the held item)
				ItemStack tmp = new ItemStack(this.newBoots);
				// The old piece is read before its slot is overwritten, so its tag moves to the
				// new stack. Damage is not carried over, so the new stack starts at its defaults.
				tmp.func_77982_d(player.func_82169_q(0).func_77978_p());
				player.func_70062_b(1, tmp);
				
				tmp = new ItemStack(this.newLeggings);
				tmp.func_77982_d(player.func_82169_q(1).func_77978_p());
				player.func_70062_b(2, tmp);
				
				tmp = new ItemStack(this.newChestplate);
				tmp.func_77982_d(player.func_82169_q(2).func_77978_p());
				player.func_70062_b(3, tmp);
				
				tmp = new ItemStack(this.newHelmet);
				tmp.func_77982_d(player.func_82169_q(3).func_77978_p());
				player.func_70062_b(4, tmp);
				// The log entry is set only after all four pieces were replaced.
				MC3DataPlayer.get(player).setEntry(this.log, true);
				
				if (this.ach != null)
					player.func_71064_a(this.ach, 1);
				
				// The item is used up only when the full set matched; otherwise the stack is
				// returned unchanged.
				--item.field_77994_a;
			}
		
		return item;
	}
	
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.use"));
		// The middle lines show the configured upgrade and requirement keys, translated on
		// display.
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a(this.upgrade));
		list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.requires"));
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a(this.requires));
	}
}
