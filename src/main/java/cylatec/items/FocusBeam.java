package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.MC3CreativeTabs;
import cylatec.entity.projectile.EntityFocusBolt;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * The old focus beam: each use fires one focus bolt. It works only while the "useFocus" game
 * rule is true, which it is not by default.
 */
public class FocusBeam extends Item {

	public FocusBeam() {
		this.field_77777_bU = 1;
		this.func_77637_a(MC3CreativeTabs.MetroidCubedWeapons);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("mc3:focus_beam");
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		if(!world.field_72995_K && world.func_82736_K().func_82766_b("useFocus")) {
			world.func_72838_d(new EntityFocusBolt(world, player));
			world.func_72956_a(player, "mc3:powerbeam", 1F, 1F);
		}
		return stack;
	}
}
