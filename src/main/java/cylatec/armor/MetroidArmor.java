package cylatec.armor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.item.IMetroidArmor;
import cylatec.api.item.IStatusArmor;
import cylatec.utils.GameRuleHelper;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.ISpecialArmor;

/**
 * Base of every suit piece. The suit's energy and energy tanks live in the chestplate's NBT, and
 * each piece keeps its own upgrades in its NBT the same way Beam does. The abilities are off here;
 * the suits switch theirs on while hasEnergy holds.
 */
public abstract class MetroidArmor extends ItemArmor implements ISpecialArmor, IMetroidArmor, IStatusArmor
{
	/**
	 * Share of a hit this piece absorbs. It is a quarter of the suit's Settings value, so a full
	 * set of four absorbs that value; e.g. 0.8 gives 0.2 per piece.
	 */
	protected final float damageRedux;

	public MetroidArmor(ItemArmor.ArmorMaterial material, int type, float damageRedux)
	{
		super(material, 0, type);
		this.damageRedux = damageRedux / 4.0F;
	}

	/**
	 * True while all four armour slots hold Metroid armour and the chestplate reports energy.
	 */
	public static boolean hasEnergy(EntityPlayer player)
	{
		ItemStack boots = player.func_82169_q(0);
		ItemStack legs = player.func_82169_q(1);
		ItemStack chest = player.func_82169_q(2);
		ItemStack helmet = player.func_82169_q(3);
		return MetroidArmorHelper.isMetroidArmor(boots) && MetroidArmorHelper.isMetroidArmor(legs) && MetroidArmorHelper.isMetroidArmor(chest) && MetroidArmorHelper.isMetroidArmor(helmet)
			&& ((IMetroidArmor)chest.func_77973_b()).hasEnergy(chest, player);
	}

	@SideOnly(Side.CLIENT)
	public abstract IIcon getBootsIcon(IIconRegister register);

	@SideOnly(Side.CLIENT)
	public abstract IIcon getLeggingsIcon(IIconRegister register);

	@SideOnly(Side.CLIENT)
	public abstract IIcon getChestplateIcon(IIconRegister register);

	@SideOnly(Side.CLIENT)
	public abstract IIcon getHelmetIcon(IIconRegister register);

	/**
	 * The 3D model drawn while usesModel holds.
	 */
	@SideOnly(Side.CLIENT)
	public abstract ModelBiped getModel(EntityLivingBase entity, ItemStack stack, int slot);

	@SideOnly(Side.CLIENT)
	public abstract String getArmorTex(ItemStack stack, Entity entity, int slot, String type);

	/**
	 * True when the piece is drawn with getModel instead of the flat armour layers.
	 */
	@SideOnly(Side.CLIENT)
	public abstract boolean usesModel();

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister register)
	{
		// The piece's own icon, by field_77881_a: 0 helmet, 1 chestplate, 2 leggings, 3 boots.
		switch (field_77881_a)
		{
			case 0:
				field_77791_bV = getHelmetIcon(register);
				break;
			case 1:
				field_77791_bV = getChestplateIcon(register);
				break;
			case 2:
				field_77791_bV = getLeggingsIcon(register);
				break;
			case 3:
				field_77791_bV = getBootsIcon(register);
				break;
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type)
	{
		return getArmorTex(stack, entity, slot, type);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack stack, int slot)
	{
		// null leaves the flat armour layers of getArmorTex to the game.
		return usesModel() ? getModel(entity, stack, slot) : null;
	}

	/**
	 * Tag of the stack, created when missing.
	 */
	private static NBTTagCompound getTag(ItemStack stack)
	{
		NBTTagCompound tag = stack.func_77978_p();
		if (tag == null)
		{
			stack.func_77982_d(tag = new NBTTagCompound());
		}
		return tag;
	}

	/** Upgrades **/
	@Override
	public boolean applyUpgrade(ItemStack stack, String upgrade, EntityPlayer player)
	{
		// False when the upgrade is already there, so true always means newly applied.
		NBTTagCompound tag = getTag(stack);
		if (tag.func_74767_n(upgrade))
		{
			return false;
		}
		tag.func_74757_a(upgrade, true);
		return true;
	}

	@Override
	public void removeUpgrade(ItemStack stack, String upgrade, EntityPlayer player)
	{
		getTag(stack).func_74757_a(upgrade, false);
	}

	@Override
	public boolean hasUpgrade(ItemStack stack, String upgrade, EntityPlayer player)
	{
		NBTTagCompound tag = stack.func_77978_p();
		return tag != null && tag.func_74767_n(upgrade);
	}

	@Override
	public boolean upgradeEnabled(ItemStack stack, String upgrade, EntityPlayer player)
	{
		// Disabled upgrades are listed in the "disabled" compound, so a missing entry means enabled.
		NBTTagCompound tag = stack.func_77978_p();
		return tag == null || !tag.func_74775_l("disabled").func_74767_n(upgrade);
	}

	@Override
	public void setEnabled(ItemStack stack, String upgrade, EntityPlayer player, boolean enabled)
	{
		NBTTagCompound tag = getTag(stack);
		NBTTagCompound disabled;
		// 10 is the compound tag type.
		if (!tag.func_150297_b("disabled", 10))
		{
			tag.func_74782_a("disabled", disabled = new NBTTagCompound());
		}
		else
		{
			disabled = tag.func_74775_l("disabled");
		}
		disabled.func_74757_a(upgrade, !enabled);
	}

	/**
	 * Energy: the "maxenergy" gamerule (default 14, at least 0).
	 */
	@Override
	public int maxEnergyTanks(ItemStack stack, World world)
	{
		return GameRuleHelper.getGameruleIntBounded(world.func_82736_K(), "maxenergy", 14, 0, Integer.MAX_VALUE);
	}

	@Override
	public void setEnergyTanks(ItemStack stack, int newTank)
	{
		getTag(stack).func_74768_a("tanks", newTank);
	}

	@Override
	public int getEnergyTanks(ItemStack stack)
	{
		NBTTagCompound tag = stack.func_77978_p();
		return tag == null ? 0 : tag.func_74762_e("tanks");
	}

	@Override
	public void changeEnergyTanks(ItemStack stack, int tankChange)
	{
		setEnergyTanks(stack, getEnergyTanks(stack) + tankChange);
	}

	/**
	 * 99 plus 100 per tank, so the HUD's tank count (energy / 100) never passes the tanks held.
	 */
	@Override
	public float getMaxEnergy(ItemStack stack)
	{
		return 99 + 100 * getEnergyTanks(stack);
	}

	@Override
	public void setEnergy(ItemStack stack, float energy)
	{
		getTag(stack).func_74776_a("energy", energy);
	}

	/**
	 * A piece that never had its energy set is full.
	 */
	@Override
	public float getEnergy(ItemStack stack)
	{
		NBTTagCompound tag = stack.func_77978_p();
		return tag == null || !tag.func_74764_b("energy") ? getMaxEnergy(stack) : tag.func_74760_g("energy");
	}

	/**
	 * Keeps the energy within 0 and getMaxEnergy. Returns the stored change minus the requested
	 * one: 0 when all of it fitted, -20 when 20 of a +50 did not fit, 20 when 20 of a -50 was not
	 * there.
	 */
	@Override
	public float changeEnergy(ItemStack stack, float energyChange)
	{
		float energy = getEnergy(stack);
		float newEnergy = Math.max(0.0F, Math.min(energy + energyChange, getMaxEnergy(stack)));
		setEnergy(stack, newEnergy);
		return newEnergy - energy - energyChange;
	}

	@Override
	public void resetEnergy(ItemStack stack)
	{
		setEnergy(stack, getMaxEnergy(stack));
	}

	@Override
	public boolean hasEnergy(ItemStack stack, EntityPlayer player)
	{
		return getEnergy(stack) > 0.0F;
	}

	/**
	 * Abilities. The HUD, the visors (isSuit) and the suit model need energy; without it the
	 * wearer is in the zero suit.
	 */
	@Override
	public boolean canShowHUD(ItemStack stack, EntityPlayer player)
	{
		return hasEnergy(player);
	}

	@Override
	public boolean isSuit(ItemStack stack, EntityPlayer player)
	{
		return hasEnergy(player);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public boolean renderModel(EntityPlayer player)
	{
		return hasEnergy(player);
	}

	@Override
	public boolean waterBreathing(ItemStack stack, EntityPlayer player)
	{
		return hasEnergy(player);
	}

	@Override
	public boolean noFallDamage(ItemStack stack, EntityPlayer player)
	{
		return hasEnergy(player);
	}

	@Override
	public boolean jumpBoost(ItemStack stack, EntityPlayer player)
	{
		return hasEnergy(player);
	}

	@Override
	public boolean hasFireRes(ItemStack stack, EntityPlayer player)
	{
		return false;
	}

	@Override
	public boolean hasGravity(ItemStack stack, EntityPlayer player)
	{
		return false;
	}

	@Override
	public boolean hasVaria(ItemStack stack, EntityPlayer player)
	{
		return false;
	}

	@Override
	public boolean hasDarkRes(ItemStack stack, EntityPlayer player)
	{
		return false;
	}

	@Override
	public boolean phazonImmune(ItemStack stack, EntityPlayer player)
	{
		return false;
	}

	@Override
	public boolean hasPED(ItemStack stack, EntityPlayer player)
	{
		return false;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public ResourceLocation morphballTex(ItemStack stack, EntityPlayer player)
	{
		return new ResourceLocation("mc3", "textures/entities/morphball/morphball_power.png");
	}

	/** Damage **/
	@Override
	public ISpecialArmor.ArmorProperties getProperties(EntityLivingBase player, ItemStack armor, DamageSource source, double damage, int slot)
	{
		// Sources with func_76363_c() true pass the suit and go straight to the energy.
		return source.func_76363_c() ? new ISpecialArmor.ArmorProperties(0, 0D, 0) : new ISpecialArmor.ArmorProperties(0, damageRedux, Integer.MAX_VALUE);
	}

	@Override
	public int getArmorDisplay(EntityPlayer player, ItemStack armor, int slot)
	{
		// 25 points per whole ratio, so 0.2 shows 5 and a full set 20.
		return Math.round(damageRedux * 25);
	}

	/**
	 * The suit does not wear; hits are paid with energy in MetroidEventHandler.damageAfterArmor.
	 */
	@Override
	public void damageArmor(EntityLivingBase entity, ItemStack stack, DamageSource source, int damage, int slot)
	{
	}
}
