package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.MC3CreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

/**
 * Block of a giant phazon mushroom, as the giant mushroom blocks are: metadata 0 shows the inside
 * (icon2) on every face, any other metadata the glowing cap (icon).
 */
public class PhazonMushroomBlock extends Block {

	@SideOnly(Side.CLIENT)
	public static IIcon icon;
	@SideOnly(Side.CLIENT)
	public static IIcon icon2;

	public PhazonMushroomBlock() {
		super(Material.field_151575_d);
		func_149711_c(0.2F);
		func_149672_a(Block.field_149766_f);
		func_149715_a(0.5F);
		func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149691_a(int side, int meta) {
		return meta == 0 ? icon2 : icon;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		field_149761_L = icon = iconRegister.func_94245_a("mc3:phazon_mushroom_cap");
		icon2 = iconRegister.func_94245_a("mc3:phazon_mushroom_inside");
	}
}
