package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.MC3CreativeTabs;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

/**
 * A door shield, kept with the door items. The item does nothing when used.
 */
public class DoorShield extends Item {

	public DoorShield() {
		this.field_77777_bU = 64;
		this.func_77637_a(MC3CreativeTabs.MetroidCubedItems);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("mc3:door_shield");
	}
}
