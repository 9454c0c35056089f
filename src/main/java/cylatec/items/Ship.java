/*
 * Single-use item that grants the player a ship through their player data. Success depends only on
 * addShip's result. When it succeeds, the achievement is awarded, the item is used up and two
 * research and inventory entries are unlocked.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3Achievements;
import cylatec.MC3DataPlayer;
import cylatec.api.MC3CreativeTabs;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class Ship extends Item
{
	public Ship()
	{
		super();
		this.field_77777_bU = 1;
		this.func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister)
	{
		this.field_77791_bV = iconRegister.func_94245_a("mc3:ship");
	}

	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
		// There is no side check, so this runs wherever the use handler is called.
		MC3DataPlayer data = MC3DataPlayer.get(player);
		
		// When addShip returns false, nothing is awarded, unlocked or consumed.
		if (data.addShip())
		{
			player.func_71064_a(MC3Achievements.ship, 1);
			--item.field_77994_a;
			data.setEntry("research.vehicles.gunship", true);
			data.setEntry("inventory.upgrades.commandvisor", true);
		}
		
		return item;
	}

	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.use"));
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.upgrade.ship"));
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.upgrade.visor.command"));
	}
}
