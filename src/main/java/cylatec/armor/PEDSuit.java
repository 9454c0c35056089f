/*
 * Defines the PED armor tier on top of VariaSuit. It supplies its own icon names, shared model,
 * armor textures, morph-ball and status textures, and tooltip lines. Its phazon-immunity and PED
 * checks both defer to the inherited hasEnergy(player), so they hold only while that reports true.
 * Texture choice depends on ClientSettings.useModels and the slot index in field_77881_a, which
 * getStatusTex maps 0..3 to helmet, chestplate, leggings and boots.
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

public class PEDSuit extends VariaSuit {
	
	/**
	 * The first texture serves the 3D model when useModels is set. Otherwise getArmorTex uses the
	 * _2 sheet for slot index 2 and the _1 sheet for every other slot.
	 */
	public static final String pedsuitmodel = "mc3:textures/armor/pedsuit.png"; //$NON-NLS-1$
	public static final String pedsuit1 = "mc3:textures/armor/pedsuit_1.png"; //$NON-NLS-1$
	public static final String pedsuit2 = "mc3:textures/armor/pedsuit_2.png"; //$NON-NLS-1$
	
	/**
	 * These hide the VariaSuit constants of the same name, so getStatusTex is overridden here to
	 * resolve to the PED images.
	 */
	public static final ResourceLocation HELMET_STATUS = new ResourceLocation("mc3", "textures/gui/suits/ped/helmet.png");
	public static final ResourceLocation CHESTPLATE_STATUS = new ResourceLocation("mc3", "textures/gui/suits/ped/chestplate.png");
	public static final ResourceLocation LEGGINGS_STATUS = new ResourceLocation("mc3", "textures/gui/suits/ped/leggings.png");
	public static final ResourceLocation BOOTS_STATUS = new ResourceLocation("mc3", "textures/gui/suits/ped/boots.png");
	
	public PEDSuit(int armorType, float damageReduceAmount) {
		super(armorType, damageReduceAmount);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon getBootsIcon(IIconRegister register)
	{
		return register.func_94245_a("mc3:pedsuitboots");
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon getLeggingsIcon(IIconRegister register)
	{
		return register.func_94245_a("mc3:pedsuitleggings");
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon getChestplateIcon(IIconRegister register)
	{
		return register.func_94245_a("mc3:pedsuitchestplate");
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon getHelmetIcon(IIconRegister register)
	{
		return register.func_94245_a("mc3:pedsuithelmet");
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ModelBiped getModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot) {
		// Returns the same shared ClientProxy model for every entity, stack and slot; the
		// arguments are not read.
		return ClientProxy.ped;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public String getArmorTex(ItemStack stack, Entity entity, int slot,
			String type) {
		// Example: with useModels false, index 2 gives pedsuit_2.png and index 0 gives
		// pedsuit_1.png. With useModels true, every slot gives pedsuit.png.
		return ClientSettings.useModels ? pedsuitmodel : (this.field_77881_a == 2 ? pedsuit2 : pedsuit1);
	}

	@Override
	@SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean par4)
    {
		// Adds localized lines in order: two yellow item lines, a gold set header, then yellow
		// lines for the varia, phazon and ped set keys.
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.ped.1")); //$NON-NLS-1$
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.ped.2")); //$NON-NLS-1$
		list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.set")); //$NON-NLS-1$
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.varia.1")); //$NON-NLS-1$
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.varia.2")); //$NON-NLS-1$
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.phazon.1")); //$NON-NLS-1$
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.ped.1")); //$NON-NLS-1$
    }

	@Override
	public boolean phazonImmune(ItemStack stack, EntityPlayer player) {
		// Both this check and hasPED mirror hasEnergy(player), so phazon immunity and the PED flag
		// switch off together whenever no energy is reported.
		return this.hasEnergy(player);
	}
	
	@Override
	public boolean hasPED(ItemStack stack, EntityPlayer player) {
		return this.hasEnergy(player);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ResourceLocation morphballTex(ItemStack stack, EntityPlayer entity) {
		return new ResourceLocation("mc3", "textures/entities/morphball/morphball_ped.png"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	public ResourceLocation getStatusTex(ItemStack stack) {
		// Any index outside 0..3 falls through to null.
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
