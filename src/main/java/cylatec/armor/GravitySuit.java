/*
 * Defines a gravity-themed piece on top of VariaSuit that also answers Galacticraft's
 * IArmorGravity queries. Both the low-gravity and high-gravity hooks route to gravityOverride. It
 * returns 100 only for the piece whose field_77881_a is 1, and only when hasEnergy(player) is true
 * and the items read from player.func_82169_q at 0, 1 and 3 are Metroid armor whose hasGravity
 * holds; otherwise it returns 0. Fire resistance and hasGravity both follow hasEnergy(player).
 * Textures, icons and status images are picked from field_77881_a, with an extra model texture
 * when ClientSettings.useVariaModelMH is set.
 */
package cylatec.armor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.api.item.IMetroidArmor;
import cylatec.client.ClientSettings;

import micdoodle8.mods.galacticraft.api.item.IArmorGravity;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

public class GravitySuit extends VariaSuit implements IArmorGravity
{
	public static final String gravitysuitmodel = "mc3:textures/armor/gravitysuit.png";
	public static final String gravitysuit1 = "mc3:textures/armor/gravitysuit_1.png";
	public static final String gravitysuit2 = "mc3:textures/armor/gravitysuit_2.png";
	/**
	 * Alternative model texture, chosen over gravitysuitmodel only when both useModels and
	 * useVariaModelMH are set.
	 */
	public static final String gravitysuitmodelMH = "mc3:textures/armor/gravitysuit_mh.png";

	public static final ResourceLocation HELMET_STATUS = new ResourceLocation("mc3", "textures/gui/suits/gravity/helmet.png");
	public static final ResourceLocation CHESTPLATE_STATUS = new ResourceLocation("mc3", "textures/gui/suits/gravity/chestplate.png");
	public static final ResourceLocation LEGGINGS_STATUS = new ResourceLocation("mc3", "textures/gui/suits/gravity/leggings.png");
	public static final ResourceLocation BOOTS_STATUS = new ResourceLocation("mc3", "textures/gui/suits/gravity/boots.png");

	public GravitySuit(int type, float defence) 
	{
		super(type, defence);
	}

	public IIcon getBootsIcon(IIconRegister icon)
	{
		return icon.func_94245_a("mc3:gravitysuitboots");
	}

	public IIcon getLeggingsIcon(IIconRegister icon)
	{
		return icon.func_94245_a("mc3:gravitysuitleggings");
	}

	public IIcon getChestplateIcon(IIconRegister icon)
	{
		return icon.func_94245_a("mc3:gravitysuitchestplate");
	}

	public IIcon getHelmetIcon(IIconRegister icon)
	{
		return icon.func_94245_a("mc3:gravitysuithelmet");
	}

	public String getArmorTex(ItemStack stack, Entity entity, int slot, String type)
	{
		// With models on, useVariaModelMH picks between the two model paths; with models off,
		// field_77881_a 2 gives gravitysuit2 and any other value gives gravitysuit1.
		if (ClientSettings.useModels) return (ClientSettings.useVariaModelMH ? gravitysuitmodelMH : gravitysuitmodel);
		return field_77881_a == 2 ? gravitysuit2 : gravitysuit1;
	}

	public void func_77624_a(ItemStack item, EntityPlayer player, List arraylist, boolean flag)
	{
		// Two piece lines, then the gold set heading, then two set lines, appended in that order.
		arraylist.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.gravity.1", new Object[0]));
		arraylist.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.gravity.2", new Object[0]));
		arraylist.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.set", new Object[0]));
		arraylist.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.gravity.1", new Object[0]));
		arraylist.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.gravity.2", new Object[0]));
	}

	public int gravityOverrideIfLow(EntityPlayer player)
	{
		// Low and high gravity get the same answer, so the suit behaves the same in both cases.
		return gravityOverride(player);
	}

	public int gravityOverrideIfHigh(EntityPlayer player)
	{
		return gravityOverride(player);
	}

	public int gravityOverride(EntityPlayer player)
	{
		// Only the piece with field_77881_a 1 runs the check; every other piece answers 0.
		if(field_77881_a==1 && hasEnergy(player))
		{
			// Only indexes 0, 1 and 3 are read; index 2 is never checked here.
			ItemStack head = player.func_82169_q(0);
			ItemStack legs = player.func_82169_q(1);
			ItemStack feet = player.func_82169_q(3);
			// Each isMetroidArmor check runs before its cast, and && stops early. A non-Metroid
			// item in slot 0, 1 or 3 therefore returns 0 before any cast is tried.
			if(MetroidArmorHelper.isMetroidArmor(head) && MetroidArmorHelper.isMetroidArmor(legs) && MetroidArmorHelper.isMetroidArmor(feet) && (((IMetroidArmor)head.func_77973_b()).hasGravity(head, player) && ((IMetroidArmor)legs.func_77973_b()).hasGravity(legs, player) && ((IMetroidArmor)feet.func_77973_b()).hasGravity(feet, player)))
			{
				// 100 is returned only when all three items report hasGravity; a single false one
				// gives 0.
				return 100;
			}
		}
		return 0;
	}

	public boolean hasFireRes(ItemStack stack, EntityPlayer player)
	{
		// Ignores the stack and follows hasEnergy(player), so fire resistance and hasGravity stop
		// together when it turns false.
		return hasEnergy(player);
	}

	public boolean hasGravity(ItemStack stack, EntityPlayer player)
	{
		// When another worn item is a GravitySuit, gravityOverride's hasGravity call lands here,
		// so that item also needs hasEnergy(player) to be true.
		return hasEnergy(player);
	}

	@SideOnly(Side.CLIENT)
	public ResourceLocation morphballTex(ItemStack stack, EntityPlayer player)
	{
		// A new ResourceLocation is built on each call.
		return new ResourceLocation("mc3", "textures/entities/morphball/morphball_gravity.png");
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
				// Values outside 0 to 3 return null.
				return null;
		}
	}
}
