/*
 * Defines the Phazon armor tier on top of GravitySuit, giving it its own icons, armor textures,
 * morph-ball and status textures, and tooltip lines. Phazon immunity follows hasEnergy(player).
 * Armor texture choice reads two client settings and the slot index in field_77881_a, which
 * getStatusTex maps 0..3 to helmet, chestplate, leggings and boots.
 */
package cylatec.armor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.client.ClientSettings;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

public class PhazonSuit extends GravitySuit {

	/**
	 * With useModels set, useVariaModelMH picks between the plain and _mh model sheets. Without
	 * models, the slot index picks the _2 sheet for index 2 and the _1 sheet otherwise.
	 */
	public static final String phazonsuitmodel = "mc3:textures/armor/phazonsuit.png"; //$NON-NLS-1$	
	public static final String phazonsuit1 = "mc3:textures/armor/phazonsuit_1.png"; //$NON-NLS-1$
	public static final String phazonsuit2 = "mc3:textures/armor/phazonsuit_2.png"; //$NON-NLS-1$
	public static final String phazonsuitmodelMH = "mc3:textures/armor/phazonsuit_mh.png"; //$NON-NLS-1$
	
	/**
	 * These hide any same-named constants higher in the hierarchy; getStatusTex below references
	 * these Phazon images.
	 */
	public static final ResourceLocation HELMET_STATUS = new ResourceLocation("mc3", "textures/gui/suits/phazon/helmet.png");
	public static final ResourceLocation CHESTPLATE_STATUS = new ResourceLocation("mc3", "textures/gui/suits/phazon/chestplate.png");
	public static final ResourceLocation LEGGINGS_STATUS = new ResourceLocation("mc3", "textures/gui/suits/phazon/leggings.png");
	public static final ResourceLocation BOOTS_STATUS = new ResourceLocation("mc3", "textures/gui/suits/phazon/boots.png");
	
	public PhazonSuit(int armorType, float damageReduceAmount) {
		super(armorType, damageReduceAmount);
	}
	
	@Override
	public IIcon getBootsIcon(IIconRegister register)
	{
		return register.func_94245_a("mc3:phazonsuitboots");
	}
	
	@Override
	public IIcon getLeggingsIcon(IIconRegister register)
	{
		return register.func_94245_a("mc3:phazonsuitleggings");
	}
	
	@Override
	public IIcon getChestplateIcon(IIconRegister register)
	{
		return register.func_94245_a("mc3:phazonsuitchestplate");
	}
	
	@Override
	public IIcon getHelmetIcon(IIconRegister register)
	{
		return register.func_94245_a("mc3:phazonsuithelmet");
	}

	@Override
	public String getArmorTex(ItemStack stack, Entity entity, int slot,
			String type) {
		// Example: useModels true and useVariaModelMH true gives phazonsuit_mh.png. With useModels
		// false, index 2 gives phazonsuit_2.png and index 3 gives phazonsuit_1.png.
		return ClientSettings.useModels ? (ClientSettings.useVariaModelMH ? phazonsuitmodelMH : phazonsuitmodel) : (this.field_77881_a == 2 ? phazonsuit2 : phazonsuit1);
	}

	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean par4)
    {
		// Adds two yellow item lines, then a gold set header, then yellow lines for the gravity
		// and phazon set keys.
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.phazon.1")); //$NON-NLS-1$
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.phazon.2")); //$NON-NLS-1$
		list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.set")); //$NON-NLS-1$
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.gravity.1")); //$NON-NLS-1$
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.gravity.2")); //$NON-NLS-1$
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.phazon.1")); //$NON-NLS-1$
    }

	@Override
	public boolean phazonImmune(ItemStack stack, EntityPlayer player) {
		// Immunity holds only while hasEnergy(player) is true, so an energy-less suit gives none.
		return this.hasEnergy(player);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ResourceLocation morphballTex(ItemStack stack, EntityPlayer entity) {
		return new ResourceLocation("mc3", "textures/entities/morphball/morphball_phazon.png"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	public ResourceLocation getStatusTex(ItemStack stack) {
		// Indexes 0..3 map to helmet, chestplate, leggings and boots; any other index returns
		// null.
		switch(this.field_77881_a) {
		
			case 0:
				return HELMET_STATUS;
			case 1:
				return CHESTPLATE_STATUS;
			case 2:
				return LEGGINGS_STATUS;
			case 3:
				return BOOTS_STATUS;
		
		}
		return null;
	}

}
