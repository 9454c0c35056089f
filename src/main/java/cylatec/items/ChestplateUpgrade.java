package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3DataPlayer;
import cylatec.api.MC3CreativeTabs;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Achievement;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

/**
 * Consumable that adds a named upgrade to the worn Metroid chestplate, as HelmetUpgrade does for the
 * helmet. requires holds upgrade names checked on the chestplate, and reqiureKeys holds translation
 * keys for the tooltip.
 */
public class ChestplateUpgrade extends Item {

	public final String name;
	public final String upgrade;
	public final String icon;
	public final String log;
	public final String[] requires;
	public final String[] reqiureKeys;
	public final Achievement ach;

	public ChestplateUpgrade(String name, String upgrade, String icon, String log, String requires[], String reqiureKeys[], Achievement ach) {
		field_77777_bU = 1;
		func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);

		this.name = name;
		this.upgrade = upgrade;
		this.icon = icon;
		this.log = log;
		this.requires = requires;
		this.reqiureKeys = reqiureKeys;
		this.ach = ach;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		field_77791_bV = iconRegister.func_94245_a("mc3:" + icon);
	}

	/**
	 * Armour slot 2 is the chestplate. One item is taken only if it lacks this upgrade, has every
	 * required one, and applyUpgrade succeeds.
	 */
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		ItemStack chestplate = player.func_82169_q(2);

		if(MetroidArmorHelper.isMetroidArmor(chestplate)) {
			IMetroidArmor armor = (IMetroidArmor) chestplate.func_77973_b();
			if(armor.hasUpgrade(chestplate, name, player)) return stack;

			for(String require : requires) {
				if(!armor.hasUpgrade(chestplate, require, player)) return stack;
			}

			if(armor.applyUpgrade(chestplate, name, player)) {
				MC3DataPlayer.get(player).setEntry(log, true);
				if(ach != null) player.func_71064_a(ach, 1);
				stack.field_77994_a--;
			}
		}
		return stack;
	}

	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.use"));
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a(upgrade));
		list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.requires"));
		for(String str : reqiureKeys) {
			list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a(str));
		}
	}
}
