package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Settings;
import cylatec.api.MC3CreativeTabs;
import cylatec.entity.projectile.EntityPulse;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * The old arm-mounted rifle: each use fires one energy pulse with the power beam's damage. It
 * works only while the "useCMAMAR" game rule is true, which it is not by default.
 */
public class CMAMAR extends Item {

	public CMAMAR() {
		this.field_77777_bU = 1;
		this.func_77637_a(MC3CreativeTabs.MetroidCubedWeapons);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("mc3:cmamar");
	}

	/**
	 * The pulse keeps its damage in a byte, so the configured damage is cut to a whole number.
	 */
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		if(!world.field_72995_K && world.func_82736_K().func_82766_b("useCMAMAR")) {
			world.func_72838_d(new EntityPulse(world, player, (byte)Settings.powerBeamDamage));
			world.func_72956_a(player, "mc3:powerbeam", 1F, 1F);
		}
		return stack;
	}
}
