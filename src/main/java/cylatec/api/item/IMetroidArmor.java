package cylatec.api.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * A piece of a Metroid suit. The suit's energy and energy tanks are read from and written to the
 * chestplate stack; the abilities are asked of each piece.
 */
public interface IMetroidArmor extends IItemUpgradable {

	/** Energy **/

	/**
	 * The most energy tanks the piece can hold in this world.
	 */
	int maxEnergyTanks(ItemStack stack, World world);

	void setEnergyTanks(ItemStack stack, int tanks);

	int getEnergyTanks(ItemStack stack);

	void changeEnergyTanks(ItemStack stack, int change);

	float getMaxEnergy(ItemStack stack);

	void setEnergy(ItemStack stack, float energy);

	float getEnergy(ItemStack stack);

	/**
	 * Adds the change, kept between 0 and the maximum.
	 * 
	 * @return  The part of the change that could not be applied
	 */
	float changeEnergy(ItemStack stack, float change);

	/**
	 * Fills the energy to the maximum.
	 */
	void resetEnergy(ItemStack stack);

	/**
	 * Does the suit have energy to power its abilities?
	 */
	boolean hasEnergy(ItemStack stack, EntityPlayer player);

	/** Abilities **/

	/**
	 * Is the piece part of a full suit, rather than worn on its own?
	 */
	boolean isSuit(ItemStack stack, EntityPlayer player);

	boolean canShowHUD(ItemStack stack, EntityPlayer player);

	boolean waterBreathing(ItemStack stack, EntityPlayer player);

	boolean noFallDamage(ItemStack stack, EntityPlayer player);

	boolean jumpBoost(ItemStack stack, EntityPlayer player);

	boolean hasFireRes(ItemStack stack, EntityPlayer player);

	boolean hasGravity(ItemStack stack, EntityPlayer player);

	boolean hasVaria(ItemStack stack, EntityPlayer player);

	boolean hasDarkRes(ItemStack stack, EntityPlayer player);

	boolean phazonImmune(ItemStack stack, EntityPlayer player);

	boolean hasPED(ItemStack stack, EntityPlayer player);

	/** Rendering **/

	/**
	 * The morph ball's texture while this suit is worn.
	 */
	@SideOnly(Side.CLIENT)
	ResourceLocation morphballTex(ItemStack stack, EntityPlayer player);

	/**
	 * Is the suit drawn as a model on this player?
	 */
	@SideOnly(Side.CLIENT)
	boolean renderModel(EntityPlayer player);
}
