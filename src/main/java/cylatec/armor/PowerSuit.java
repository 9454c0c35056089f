/*
 * Defines the base suit of the chain that VariaSuit and PEDSuit extend. It builds on MetroidArmor
 * with CLOTH material and supplies icons, a shared model, armor and status textures, and tooltip
 * lines. Texture selection reads ClientSettings.useModels and the slot index in field_77881_a. It
 * also reports a zero-suit state as the inverse of hasEnergy(player). When Thaumcraft is present,
 * its node and popup display is tied to the proxy's THAUMCRAFT visor state.
 */
package cylatec.armor;

import cpw.mods.fml.common.Optional;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.Main;
import cylatec.api.item.IZeroSuit;
import cylatec.client.ClientProxy;
import cylatec.client.ClientSettings;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

import thaumcraft.api.IGoggles;
import thaumcraft.api.nodes.IRevealer;

/**
 * FML's Optional annotations strip these two Thaumcraft interfaces, and the methods marked
 * Optional.Method, when that mod is not loaded, so the class still loads without it.
 */
@Optional.InterfaceList(value = {
        @Optional.Interface(modid = "Thaumcraft", iface="thaumcraft.api.nodes.IRevealer"),
        @Optional.Interface(modid = "Thaumcraft", iface="thaumcraft.api.IGoggles")
})
//Thaumcraft Annotations

public class PowerSuit extends MetroidArmor implements IZeroSuit, IRevealer, IGoggles {
	
	public static final String powersuitmodel = "mc3:textures/armor/powersuit.png"; //$NON-NLS-1$
	public static final String powersuit1 = "mc3:textures/armor/powersuit_1.png"; //$NON-NLS-1$
	public static final String powersuit2 = "mc3:textures/armor/powersuit_2.png"; //$NON-NLS-1$
	
	public static final ResourceLocation HELMET_STATUS = new ResourceLocation("mc3", "textures/gui/suits/power/helmet.png");
	public static final ResourceLocation CHESTPLATE_STATUS = new ResourceLocation("mc3", "textures/gui/suits/power/chestplate.png");
	public static final ResourceLocation LEGGINGS_STATUS = new ResourceLocation("mc3", "textures/gui/suits/power/leggings.png");
	public static final ResourceLocation BOOTS_STATUS = new ResourceLocation("mc3", "textures/gui/suits/power/boots.png");

	
	public PowerSuit(int armorType, float damageReduceAmount) {
		// The material is fixed to CLOTH; the armor type and damage reduction are passed on to
		// MetroidArmor unchanged.
		super(ItemArmor.ArmorMaterial.CLOTH, armorType, damageReduceAmount);
		this.func_77656_e(0);
	}
	
	@Override
	public int func_77619_b()
	{
		return 0;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon getBootsIcon(IIconRegister register)
	{
		return register.func_94245_a("mc3:powersuitboots");
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon getLeggingsIcon(IIconRegister register)
	{
		return register.func_94245_a("mc3:powersuitleggings");
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon getChestplateIcon(IIconRegister register)
	{
		return register.func_94245_a("mc3:powersuitchestplate");
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon getHelmetIcon(IIconRegister register)
	{
		return register.func_94245_a("mc3:powersuithelmet");
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ModelBiped getModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot) {
		// Returns one shared ClientProxy model regardless of entity, stack or slot.
		return ClientProxy.power; 
	}

	@Override
	@SideOnly(Side.CLIENT)
	public String getArmorTex(ItemStack stack, Entity entity, int slot, String type) {
		// Example: with useModels false, index 2 (leggings per getStatusTex) gives
		// powersuit_2.png, and any other index gives powersuit_1.png. With useModels true, every
		// slot gives powersuit.png.
		return ClientSettings.useModels ? powersuitmodel : (this.field_77881_a == 2 ? powersuit2 : powersuit1);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean par4)
    {
		// Adds two yellow item lines, a gold set header, and one yellow power set line.
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.power.1")); //$NON-NLS-1$
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.power.2")); //$NON-NLS-1$
		list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.set")); //$NON-NLS-1$
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.power.1")); //$NON-NLS-1$
    }

	@Override
	public boolean usesModel() {
		// Reads the client setting directly; VariaSuit and PEDSuit do not override this, so they
		// follow the same flag.
		return ClientSettings.useModels;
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

	@Override
	@Optional.Method(modid = "Thaumcraft")
	public boolean showNodes(ItemStack itemstack, EntityLivingBase player) {
		// True only for a player whose THAUMCRAFT visor the proxy reports active. A non-player
		// entity makes the instanceof test fail before the cast, so it gets false.
		// showIngamePopups repeats the same test.
		return player instanceof EntityPlayer && Main.proxy.isVisorActive((EntityPlayer)player, "THAUMCRAFT");
	}

	@Override
	@Optional.Method(modid = "Thaumcraft")
	public boolean showIngamePopups(ItemStack itemstack, EntityLivingBase player) {
		return player instanceof EntityPlayer && Main.proxy.isVisorActive((EntityPlayer)player, "THAUMCRAFT");
	}
	
	@Override
	public boolean isZeroSuit(ItemStack stack, EntityPlayer player) {
		// Exactly the negation of hasEnergy(player): the wearer counts as zero-suited whenever the
		// suit reports no energy.
		return !this.hasEnergy(player);
	}
	
}
