package cylatec.armor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.item.IZeroSuit;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

/**
 * The suit worn under the power suit: chestplate, leggings and boots only. It is not Metroid
 * armour, so it has no energy or upgrades; a full set only gives the zero suit effects.
 */
public class ZeroSuit extends ItemArmor implements IZeroSuit
{
	public static final String zerosuitmodel = "mc3:textures/armor/zerosuit.png";

	/**
	 * Set by ClientProxy.preInit, so it stays null on a dedicated server.
	 */
	@SideOnly(Side.CLIENT)
	public static ModelBiped model;

	public ZeroSuit(int type)
	{
		super(ItemArmor.ArmorMaterial.CLOTH, 0, type);
		// As on PowerSuit, a max damage of 0 keeps the pieces from wearing.
		this.func_77656_e(0);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister register)
	{
		// field_77881_a is 1 chestplate, 2 leggings or 3 boots.
		switch (field_77881_a)
		{
			case 1:
				field_77791_bV = register.func_94245_a("mc3:zerosuitchestplate");
				break;
			case 2:
				field_77791_bV = register.func_94245_a("mc3:zerosuitleggings");
				break;
			case 3:
				field_77791_bV = register.func_94245_a("mc3:zerosuitboots");
				break;
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack stack, int slot)
	{
		return model;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type)
	{
		return zerosuitmodel;
	}

	@Override
	public boolean isZeroSuit(ItemStack stack, EntityPlayer player)
	{
		return true;
	}
}
