/*
 * Defines the Varia tier on top of PowerSuit, and PEDSuit extends it in turn. It supplies its own
 * icons, model choice, armor textures, morph-ball and status textures, and tooltip lines. Its
 * varia check follows the inherited hasEnergy(player). ClientSettings.useVariaModelMH chooses both
 * the model and, with useModels set, the matching texture sheet, so the two settings must agree
 * for the model and skin to line up.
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

public class VariaSuit extends PowerSuit {

	/**
	 * The _mh sheet pairs with ClientProxy.variaMH and the plain model sheet with
	 * ClientProxy.varia. The _1 and _2 sheets serve the non-model path.
	 */
	public static final String variasuitmodel = "mc3:textures/armor/variasuit.png"; //$NON-NLS-1$
	public static final String variasuit1 = "mc3:textures/armor/variasuit_1.png"; //$NON-NLS-1$
	public static final String variasuit2 = "mc3:textures/armor/variasuit_2.png"; //$NON-NLS-1$
	public static final String variasuitmodelMH = "mc3:textures/armor/variasuit_mh.png"; //$NON-NLS-1$

	/**
	 * These hide PowerSuit's constants of the same name, so getStatusTex is overridden here to
	 * resolve to the Varia images.
	 */
	public static final ResourceLocation HELMET_STATUS = new ResourceLocation("mc3", "textures/gui/suits/varia/helmet.png");
	public static final ResourceLocation CHESTPLATE_STATUS = new ResourceLocation("mc3", "textures/gui/suits/varia/chestplate.png");
	public static final ResourceLocation LEGGINGS_STATUS = new ResourceLocation("mc3", "textures/gui/suits/varia/leggings.png");
	public static final ResourceLocation BOOTS_STATUS = new ResourceLocation("mc3", "textures/gui/suits/varia/boots.png");

	public VariaSuit(int armorType, float damageReduceAmount) {
		super(armorType, damageReduceAmount);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon getBootsIcon(IIconRegister register)
	{
		return register.func_94245_a("mc3:variasuitboots");
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon getLeggingsIcon(IIconRegister register)
	{
		return register.func_94245_a("mc3:variasuitleggings");
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon getChestplateIcon(IIconRegister register)
	{
		return register.func_94245_a("mc3:variasuitchestplate");
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon getHelmetIcon(IIconRegister register)
	{
		return register.func_94245_a("mc3:variasuithelmet");
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ModelBiped getModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot) {
		// The same setting also drives the texture choice in getArmorTex, keeping the model and
		// its sheet in step.
		return ClientSettings.useVariaModelMH ? ClientProxy.variaMH : ClientProxy.varia;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public String getArmorTex(ItemStack stack, Entity entity, int slot,
			String type) {
		// Example: useModels true with useVariaModelMH false gives variasuit.png. With useModels
		// false, index 2 gives variasuit_2.png and index 1 gives variasuit_1.png.
		return ClientSettings.useModels ? (ClientSettings.useVariaModelMH ? variasuitmodelMH : variasuitmodel) : (this.field_77881_a == 2 ? variasuit2 : variasuit1);
	}

	@Override
	@SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean par4)
    {
		// Adds two yellow item lines, then a gold set header, then two yellow varia set lines.
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.varia.1")); //$NON-NLS-1$
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.varia.2")); //$NON-NLS-1$
		list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.set")); //$NON-NLS-1$
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.varia.1")); //$NON-NLS-1$
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.varia.2")); //$NON-NLS-1$
    }

	@Override
	public boolean hasVaria(ItemStack stack, EntityPlayer player) {
		// The Varia effect holds only while hasEnergy(player) is true.
		return this.hasEnergy(player);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ResourceLocation morphballTex(ItemStack stack, EntityPlayer entity) {
		// Builds a new ResourceLocation on each call instead of reusing a constant like the status
		// textures.
		return new ResourceLocation("mc3", "textures/entities/morphball/morphball_varia.png"); //$NON-NLS-1$ //$NON-NLS-2$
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
