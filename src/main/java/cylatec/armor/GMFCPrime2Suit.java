/*
 * Defines an armor piece built on MetroidArmor with the IRON material and no energy system: every
 * energy and tank getter returns 0, the setters and resetEnergy do nothing, and changeEnergy hands
 * back the negated change. Damage instead goes to the stack through func_77972_a, and
 * getProperties caps absorption at func_77612_l() + 1 minus func_77960_j(). Upgrades other than
 * "nightvision" are refused before they reach the parent. Client textures and status images are
 * chosen from the inherited field_77881_a, with 0 to 3 mapping to the four status images.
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
import net.minecraft.init.Items;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.ISpecialArmor;

public class GMFCPrime2Suit extends MetroidArmor
{
	public static final String gfmcp2suitmodel = "mc3:textures/armor/gfmcp2suit.png";
	public static final String gfmcp2suit1 = "mc3:textures/armor/gfmcp2suit_1.png";
	public static final String gfmcp2suit2 = "mc3:textures/armor/gfmcp2suit_2.png";
	
	/**
	 * Status images returned by getStatusTex, one for each field_77881_a value from 0 to 3.
	 */
	public static final ResourceLocation HELMET_STATUS = new ResourceLocation("mc3", "textures/gui/suits/gfmcp2/helmet.png");
	public static final ResourceLocation CHESTPLATE_STATUS = new ResourceLocation("mc3", "textures/gui/suits/gfmcp2/chestplate.png");
	public static final ResourceLocation LEGGINGS_STATUS = new ResourceLocation("mc3", "textures/gui/suits/gfmcp2/leggings.png");
	public static final ResourceLocation BOOTS_STATUS = new ResourceLocation("mc3", "textures/gui/suits/gfmcp2/boots.png");

	public GMFCPrime2Suit(int type, float defence) 
	{
		// The material is fixed to IRON for every piece; only type and defence vary between
		// instances.
		super(ItemArmor.ArmorMaterial.IRON, type, defence);
	}

    @SideOnly(Side.CLIENT)
    public IIcon getBootsIcon(IIconRegister icon)
    {
    	return icon.func_94245_a("mc3:gfmcp2suitboots");
    }

    @SideOnly(Side.CLIENT)
    public IIcon getLeggingsIcon(IIconRegister icon)
    {
    	return icon.func_94245_a("mc3:gfmcp2suitleggings");
    }

    @SideOnly(Side.CLIENT)
    public IIcon getChestplateIcon(IIconRegister icon)
    {
    	return icon.func_94245_a("mc3:gfmcp2suitchestplate");
    }

    @SideOnly(Side.CLIENT)
    public IIcon getHelmetIcon(IIconRegister icon)
    {
    	return icon.func_94245_a("mc3:gfmcp2suithelmet");
    }

    @SideOnly(Side.CLIENT)
    public ModelBiped getModel(EntityLivingBase living, ItemStack stack, int type)
    {
        return ClientProxy.gfmcp2;
    }
    
    @SideOnly(Side.CLIENT)
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type)
    {
    	// Forwards to getArmorTex, so both texture entry points give the same path.
    	return getArmorTex(stack, entity, slot, type);
    }
	
    @SideOnly(Side.CLIENT)
    public String getArmorTex(ItemStack stack, Entity entity, int slot, String type)
    {
    	// With models on, every piece uses one texture; otherwise field_77881_a 2 takes
    	// gfmcp2suit2 and any other value takes gfmcp2suit1.
    	if (ClientSettings.useModels) return gfmcp2suitmodel;
    	return field_77881_a == 2 ? gfmcp2suit2 : gfmcp2suit1;
    }
    
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack item, EntityPlayer player, List arraylist, boolean flag)
    {
        arraylist.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.gfmcp2.1", new Object[0]));
        arraylist.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.set", new Object[0]));
        // The gold set heading is followed by a single lore.mc3.none line instead of set-specific
        // keys.
        arraylist.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.none", new Object[0]));
    }
    
    @SideOnly(Side.CLIENT)
    public boolean usesModel()
    {
    	// Reads the client setting on every call, so a changed setting takes effect without
    	// rebuilding the item.
    	return ClientSettings.useModels;
    }
    
    /** Overrides **/
    public boolean applyUpgrade(ItemStack stack, String upgrade, EntityPlayer player)
    {
    	// Only "nightvision" reaches the parent's upgrade logic; any other name returns false from
    	// this method without touching the stack.
    	if ("nightvision".equals(upgrade)) return super.applyUpgrade(stack, upgrade, player);
    	return false;
    }
    
	public int maxEnergyTanks(ItemStack stack, World world)
	{
		// No tanks, which agrees with getEnergyTanks returning 0 and the tank setters below doing
		// nothing.
		return 0;
	}

	public void damageArmor(EntityLivingBase entity, ItemStack stack, DamageSource source, int damage, int slot)
    {
        // The damage is passed unchanged to stack.func_77972_a with the wearing entity, and no
        // energy is drawn, because this suit stores none.
        stack.func_77972_a(damage, entity);
    }
    
	public boolean func_82789_a(ItemStack stack1, ItemStack stack2)
    {
        // Returns true when stack2's item is Items.field_151042_j; any other item falls back to
        // the parent check.
        return stack2.func_77973_b() == Items.field_151042_j ? true : super.func_82789_a(stack1, stack2);
    }
	
	public ISpecialArmor.ArmorProperties getProperties(EntityLivingBase player, ItemStack armor, DamageSource source, double damage, int slot)
    {
        // When source.func_76363_c() is true, the piece absorbs nothing (priority 0, ratio 0, max
        // 0). Otherwise the ratio is the inherited damageRedux and the cap is func_77612_l() + 1 -
        // func_77960_j(). For example, 240 and 40 give a cap of 201, so the cap shrinks as
        // func_77960_j() grows.
        return source.func_76363_c() ? new ISpecialArmor.ArmorProperties(0, 0D, 0) : new ISpecialArmor.ArmorProperties(0, damageRedux, func_77612_l() + 1 - armor.func_77960_j());
    }
	
    public int getArmorDisplay(EntityPlayer player, ItemStack armor, int slot)
    {
    	// Scales the ratio to display points; for example, damageRedux 0.16 gives round(4.0) = 4.
    	return Math.round(damageRedux * 25);
    }
    
    /**
     * Does nothing, so tank counts are never stored for this suit.
     */
    public void setEnergyTanks(ItemStack stack, int newTank)
    {
    	
    }
    
	public int getEnergyTanks(ItemStack stack)
	{
		return 0;
	}
	
	public void changeEnergyTanks(ItemStack stack, int tankChange)
	{
		
	}
    
	public float getMaxEnergy(ItemStack stack)
	{
		return 0;
	}
	
	public void setEnergy(ItemStack stack, float energy)
	{
		
	}
    
	public float getEnergy(ItemStack stack)
	{
		return 0;
	}
    
	public float changeEnergy(ItemStack stack, float energyChange)
	{
		// Stores nothing and returns the negated argument; for example, -5 gives 5 and 3 gives -3.
		return -energyChange;
	}
	
	public void resetEnergy(ItemStack stack)
	{
		
	}
	
	public boolean canShowHUD(ItemStack stack, EntityPlayer player)
	{
		// Always true, so the HUD is offered for this piece even though it carries no energy.
		return true;
	}
	
	public boolean isSuit(ItemStack stack, EntityPlayer player)
	{
		return true;
	}
	
	@SideOnly(Side.CLIENT)
    public boolean renderModel(EntityPlayer player)
    {
        return true;
    }
    
	public boolean hasEnergy(ItemStack stack, EntityPlayer player)
	{
		// Always true even though getEnergy returns 0, so checks gated on hasEnergy(stack, player)
		// pass for this piece.
		return true;
	}
	
	public ResourceLocation getStatusTex(ItemStack stack)
	{
		switch(field_77881_a)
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
				// Values outside 0 to 3 return null.
				return null;
		}
	}
}
