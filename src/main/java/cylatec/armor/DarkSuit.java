/*
 * Defines a dark-themed armor piece on top of VariaSuit that overrides textures, icons, model,
 * tooltip and status images, and adds a dark-resistance check. The inherited field_77881_a picks
 * the per-piece resources: getArmorTex and getStatusTex both switch on it, so its values 0 to 3
 * must line up with their cases. On the client, getArmorTex returns the single model texture when
 * ClientSettings.useModels is set, and otherwise one of two layer textures. hasDarkRes delegates
 * to the inherited hasEnergy(player), so the resistance holds only while that reports true.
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

public class DarkSuit extends VariaSuit
{
	/**
	 * Used for every piece when ClientSettings.useModels is set; the two paths below are used
	 * otherwise.
	 */
	public static final String darksuitmodel = "mc3:textures/armor/darksuit.png";
	public static final String darksuit1 = "mc3:textures/armor/darksuit_1.png";
	public static final String darksuit2 = "mc3:textures/armor/darksuit_2.png";
	
	/**
	 * Status images returned by getStatusTex, one for each field_77881_a value from 0 to 3.
	 */
	public static final ResourceLocation HELMET_STATUS = new ResourceLocation("mc3", "textures/gui/suits/dark/helmet.png");
	public static final ResourceLocation CHESTPLATE_STATUS = new ResourceLocation("mc3", "textures/gui/suits/dark/chestplate.png");
	public static final ResourceLocation LEGGINGS_STATUS = new ResourceLocation("mc3", "textures/gui/suits/dark/leggings.png");
	public static final ResourceLocation BOOTS_STATUS = new ResourceLocation("mc3", "textures/gui/suits/dark/boots.png");
	
	public DarkSuit(int type, float defence) 
	{
		super(type, defence);
	}
	
    @SideOnly(Side.CLIENT)
    public IIcon getBootsIcon(IIconRegister icon)
    {
    	return icon.func_94245_a("mc3:darksuitboots");
    }

    @SideOnly(Side.CLIENT)
    public IIcon getLeggingsIcon(IIconRegister icon)
    {
    	return icon.func_94245_a("mc3:darksuitleggings");
    }

    @SideOnly(Side.CLIENT)
    public IIcon getChestplateIcon(IIconRegister icon)
    {
    	return icon.func_94245_a("mc3:darksuitchestplate");
    }

    @SideOnly(Side.CLIENT)
    public IIcon getHelmetIcon(IIconRegister icon)
    {
    	return icon.func_94245_a("mc3:darksuithelmet");
    }

    @SideOnly(Side.CLIENT)
    public ModelBiped getModel(EntityLivingBase living, ItemStack stack, int type)
    {
        // Every piece shares the model held in ClientProxy.dark, whatever type is passed.
        return ClientProxy.dark;
    }
	
    @SideOnly(Side.CLIENT)
    public String getArmorTex(ItemStack stack, Entity entity, int slot, String type)
    {
    	// The model path takes priority over the layer textures; without models, field_77881_a 2
    	// takes darksuit2 and any other value, such as 0 or 3, takes darksuit1.
    	if (ClientSettings.useModels) return darksuitmodel;
    	return field_77881_a == 2 ? darksuit2 : darksuit1;
    }
    
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack item, EntityPlayer player, List arraylist, boolean flag)
    {
        // Lines are appended in display order: the piece text, the gold set heading, then two set
        // lines; each key goes through I18n with no format arguments.
        arraylist.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.dark.1", new Object[0]));
        arraylist.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.set", new Object[0]));
        arraylist.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.dark.1", new Object[0]));
        arraylist.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.dark.2", new Object[0]));
    }

	public boolean hasDarkRes(ItemStack stack, EntityPlayer player)
    {
		// Ignores the stack and asks the inherited hasEnergy(player), so the result depends only
		// on the player, not on this item.
		return hasEnergy(player);
	}
	
	@SideOnly(Side.CLIENT)
	public ResourceLocation morphballTex(ItemStack stack, EntityPlayer player)
	{
		// A new ResourceLocation is built on each call, unlike the status images, which are shared
		// constants.
		return new ResourceLocation("mc3", "textures/entities/morphball/morphball_dark.png");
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
			// Any value outside 0 to 3 yields null, so callers must handle a missing status image.
			default:
				return null;
		}
	}
}
