package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3DataPlayer;
import cylatec.api.MC3CreativeTabs;
import cylatec.upgrades.MC3Upgrades;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

/**
 * Upgrade item that adds one energy tank to the worn Metroid chestplate. The tank itself is
 * MC3Upgrades.energyTanks (EnergyTankUpgrade): +1 tank and +100 energy, up to the "maxenergy"
 * game rule. It stacks to 64.
 */
public class EnergyTank extends Item {

	public EnergyTank() {
		super();
		this.field_77777_bU = 64;
		this.func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("mc3:energy_tank");
	}

	/**
	 * Only the server adds the tank. The item is used up only when the chestplate took it, so a
	 * chestplate at its cap keeps the item in hand.
	 */
	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
		if(!world.field_72995_K) {
			ItemStack helmet = player.func_82169_q(3);
			ItemStack chestplate = player.func_82169_q(2);
			ItemStack leggings = player.func_82169_q(1);
			ItemStack boots = player.func_82169_q(0);

			if(MC3Upgrades.energyTanks.isApplicable(player, item, helmet, chestplate, leggings, boots)
					&& MC3Upgrades.energyTanks.tryAdd(player, item, helmet, chestplate, leggings, boots)) {
				MC3DataPlayer.get(player).setEntry("inventory.upgrades.energytank", true);
				--item.field_77994_a;
			}
		}

		return item;
	}

	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.use"));
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.expand.energy"));
		list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.requires"));
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.chestplate"));
	}
}
