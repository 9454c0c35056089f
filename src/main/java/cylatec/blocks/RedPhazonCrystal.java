package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

/**
 * A crystal of red phazon: it harms what touches it just as red phazon does, but is not a full
 * cube.
 */
public class RedPhazonCrystal extends RedPhazon {

	@SideOnly(Side.CLIENT)
	public static IIcon icon;

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		icon = field_149761_L = iconRegister.func_94245_a("mc3:redphazoncrystal");
	}
}
