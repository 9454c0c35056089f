package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.MC3CreativeTabs;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSword;

/**
 * A sword of the given material (MC3Items gives it Bendezium). Held, it is drawn by
 * RenderEnergySabre; the icon is only for inventories.
 */
public class EnergySabre extends ItemSword {

	public EnergySabre(Item.ToolMaterial material) {
		super(material);
		this.func_77637_a(MC3CreativeTabs.MetroidCubedWeapons);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("mc3:energy_sabre");
	}
}
