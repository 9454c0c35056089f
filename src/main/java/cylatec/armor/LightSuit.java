/*
 * Client-side methods pick this piece's icon, model, armour texture, tooltip lines and morph ball
 * texture, and getStatusTex picks a status image by armour type. Light protection goes through
 * hasLightRes, which asks MetroidArmor's static hasEnergy, so it holds only while all four slots
 * hold Metroid armour and the chestplate has energy. The choice of drawing getModel or the flat
 * layers from getArmorTex is made in MetroidArmor.getArmorModel.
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

/**
 * Dark-based suit, the last of the Varia, Dark, Light line. It keeps the dark resistance and adds
 * light protection, both gated on hasEnergy.
 */
public class LightSuit extends DarkSuit
{
	/**
	 * getArmorTex returns these paths: the single model texture while ClientSettings.useModels
	 * holds, otherwise one of the two flat layer textures.
	 */
	public static final String lightsuitmodel = "mc3:textures/armor/lightsuit.png";
	public static final String lightsuit1 = "mc3:textures/armor/lightsuit_1.png";
	public static final String lightsuit2 = "mc3:textures/armor/lightsuit_2.png";

	/**
	 * getStatusTex returns one of these per armour type. They are built once and shared by every
	 * stack.
	 */
	public static final ResourceLocation HELMET_STATUS = new ResourceLocation("mc3", "textures/gui/suits/light/helmet.png");
	public static final ResourceLocation CHESTPLATE_STATUS = new ResourceLocation("mc3", "textures/gui/suits/light/chestplate.png");
	public static final ResourceLocation LEGGINGS_STATUS = new ResourceLocation("mc3", "textures/gui/suits/light/leggings.png");
	public static final ResourceLocation BOOTS_STATUS = new ResourceLocation("mc3", "textures/gui/suits/light/boots.png");

	public LightSuit(int type, float defence)
	{
		super(type, defence);
	}

	/**
	 * MetroidArmor.func_94581_a calls only the icon method that matches field_77881_a and stores
	 * its result as the item's icon. So each piece registers one icon.
	 */
	@SideOnly(Side.CLIENT)
	public IIcon getBootsIcon(IIconRegister icon)
	{
		return icon.func_94245_a("mc3:lightsuitboots");
	}

	@SideOnly(Side.CLIENT)
	public IIcon getLeggingsIcon(IIconRegister icon)
	{
		return icon.func_94245_a("mc3:lightsuitleggings");
	}

	@SideOnly(Side.CLIENT)
	public IIcon getChestplateIcon(IIconRegister icon)
	{
		return icon.func_94245_a("mc3:lightsuitchestplate");
	}

	@SideOnly(Side.CLIENT)
	public IIcon getHelmetIcon(IIconRegister icon)
	{
		return icon.func_94245_a("mc3:lightsuithelmet");
	}

	/**
	 * Every slot and wearer gets the same shared ClientProxy model. MetroidArmor.getArmorModel
	 * asks for it only while usesModel holds.
	 */
	@SideOnly(Side.CLIENT)
	public ModelBiped getModel(EntityLivingBase living, ItemStack stack, int type)
	{
		return ClientProxy.light;
	}

	@SideOnly(Side.CLIENT)
	public String getArmorTex(ItemStack stack, Entity entity, int slot, String type)
	{
		// With models on, every slot shares one texture. Without them, a type 2 piece (leggings)
		// gets lightsuit_2 and types 0, 1 and 3 get lightsuit_1.
		if (ClientSettings.useModels) return lightsuitmodel;
		// Only leggings (type 2) use the second layer.
		return field_77881_a == 2 ? lightsuit2 : lightsuit1;
	}

	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack item, EntityPlayer player, List arraylist, boolean flag)
	{
		// The Dark set lines come first, then the light one.
		arraylist.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.light.1", new Object[0]));
		// After the piece's own line come the set header, the two dark set lines and the light set
		// line, in that order.
		arraylist.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.set", new Object[0]));
		arraylist.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.dark.1", new Object[0]));
		arraylist.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.dark.2", new Object[0]));
		arraylist.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.light.1", new Object[0]));
	}

	/**
	 * Light protection lasts only while hasEnergy(player) holds.
	 */
	public boolean hasLightRes(ItemStack stack, EntityPlayer player)
	{
		// The stack is not looked at, so every piece gives the same answer for one player at one
		// moment. That answer changes as soon as the chestplate's energy reaches 0 or a slot is
		// emptied.
		return hasEnergy(player);
	}

	@SideOnly(Side.CLIENT)
	public ResourceLocation morphballTex(ItemStack stack, EntityPlayer player)
	{
		// A new location is built on each call; it points at the light variant of the morph ball
		// texture.
		return new ResourceLocation("mc3", "textures/entities/morphball/morphball_light.png");
	}

	/**
	 * Types outside 0 to 3 give null.
	 */
	public ResourceLocation getStatusTex(ItemStack stack)
	{
		// The cases follow the same numbering as MetroidArmor's icon switch: 0 helmet, 1
		// chestplate, 2 leggings, 3 boots.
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
				return null;
		}
	}
}
