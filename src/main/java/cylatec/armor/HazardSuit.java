/*
 * Defines a hazard-themed piece on top of PEDSuit that overrides textures, icons, model, tooltip
 * and status images, and adds fire resistance gated by the inherited hasEnergy(player).
 * getArmorTex and getStatusTex both key off the inherited field_77881_a: values 0 to 3 map to the
 * four status images, and only 2 takes the second layer texture. The tooltip reuses set keys from
 * the gravity, phazon and ped sets alongside its own suit keys.
 */
package cylatec.armor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.client.ClientProxy;
import cylatec.client.ClientSettings;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

public class HazardSuit extends PEDSuit
{
	/**
	 * Used for every piece when ClientSettings.useModels is set.
	 */
	public static final String hazardsuitmodel = "mc3:textures/armor/hazardsuit.png";
	public static final String hazardsuit1 = "mc3:textures/armor/hazardsuit_1.png";
	public static final String hazardsuit2 = "mc3:textures/armor/hazardsuit_2.png";

	public static final ResourceLocation HELMET_STATUS = new ResourceLocation("mc3", "textures/gui/suits/hazard/helmet.png");
	public static final ResourceLocation CHESTPLATE_STATUS = new ResourceLocation("mc3", "textures/gui/suits/hazard/chestplate.png");
	public static final ResourceLocation LEGGINGS_STATUS = new ResourceLocation("mc3", "textures/gui/suits/hazard/leggings.png");
	public static final ResourceLocation BOOTS_STATUS = new ResourceLocation("mc3", "textures/gui/suits/hazard/boots.png");

	public HazardSuit(int type, float defence) 
	{
		super(type, defence);
	}

	@SideOnly(Side.CLIENT)
	public IIcon getBootsIcon(IIconRegister icon)
	{
		return icon.func_94245_a("mc3:hazardsuitboots");
	}

	@SideOnly(Side.CLIENT)
	public IIcon getLeggingsIcon(IIconRegister icon)
	{
		return icon.func_94245_a("mc3:hazardsuitleggings");
	}

	@SideOnly(Side.CLIENT)
	public IIcon getChestplateIcon(IIconRegister icon)
	{
		return icon.func_94245_a("mc3:hazardsuitchestplate");
	}

	@SideOnly(Side.CLIENT)
	public IIcon getHelmetIcon(IIconRegister icon)
	{
		return icon.func_94245_a("mc3:hazardsuithelmet");
	}

	@SideOnly(Side.CLIENT)
	public ModelBiped getModel(EntityLivingBase living, ItemStack stack, int type)
	{
		// All pieces share ClientProxy.hazard, regardless of type.
		return ClientProxy.hazard;
	}

	@SideOnly(Side.CLIENT)
	public String getArmorTex(ItemStack stack, Entity entity, int slot, String type)
	{
		// field_77881_a 2 takes hazardsuit2 and other values take hazardsuit1; for example, 0
		// gives hazardsuit1.
		if(ClientSettings.useModels) return hazardsuitmodel;
		return field_77881_a == 2 ? hazardsuit2 : hazardsuit1;
	}

	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack item, EntityPlayer player, List arraylist, boolean flag)
	{
		arraylist.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.hazard.1", new Object[0]));
		arraylist.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.hazard.2", new Object[0]));
		// After the gold set heading, three set lines borrow keys from the gravity, phazon and ped
		// sets rather than hazard-specific ones.
		arraylist.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.set", new Object[0]));
		arraylist.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.gravity.1", new Object[0]));
		arraylist.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.phazon.1", new Object[0]));
		arraylist.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.ped.1", new Object[0]));
	}

	public boolean hasFireRes(ItemStack stack, EntityPlayer player)
	{
		// Ignores the stack, so fire resistance lasts only while the inherited hasEnergy(player)
		// is true.
		return hasEnergy(player);
	}

	@SideOnly(Side.CLIENT)
	public ResourceLocation morphballTex(ItemStack stack, EntityPlayer player)
	{
		// A new ResourceLocation is built on each call, unlike the shared status constants.
		return new ResourceLocation("mc3", "textures/entities/morphball/morphball_hazard.png");
	}

	public ResourceLocation getStatusTex(ItemStack stack)
	{
		switch (field_77881_a)
		{
			case 0:
				return HELMET_STATUS;
			case 1:
				return CHESTPLATE_STATUS;
			case 2:
				return LEGGINGS_STATUS;
			case 3:
				return BOOTS_STATUS;
			default:
				// Values outside 0 to 3 return null, so callers must handle a missing status
				// image.
				return null;
		}
	}
}
