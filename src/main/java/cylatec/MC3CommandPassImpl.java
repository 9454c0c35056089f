package cylatec;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.MC3CommandPass;
import cylatec.api.data.LockOn;
import cylatec.api.type.VisorType;
import cylatec.armor.DarkSuit;
import cylatec.armor.LightSuit;
import cylatec.armor.MetroidArmor;
import cylatec.armor.MetroidArmorHelper;
import cylatec.client.MetroidClientEventHandler;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * The mod's answers to MC3CommandPass. A suit ability needs all four worn pieces to be Metroid
 * armor that has it.
 */
public class MC3CommandPassImpl extends MC3CommandPass {
	/**
	 * An entity that is already frozen stays frozen for the time it has left.
	 */
	@Override
	public void freeze(EntityLivingBase ent, int time) {
		MC3Data data = MC3Data.get(ent);
		if (data.frozen <= 0)
			data.frozen = time;
	}

	/**
	 * Replaces any freeze; 0 thaws the entity.
	 */
	@Override
	public void freezeForced(EntityLivingBase ent, int time) {
		MC3Data.get(ent).frozen = time;
	}

	@Override
	public boolean hasPhazon(EntityPlayer player) {
		ItemStack[] suit = suit(player);
		if (suit == null)
			return false;
		for (ItemStack stack : suit)
			if (!((MetroidArmor) stack.func_77973_b()).phazonImmune(stack, player))
				return false;
		return true;
	}

	@Override
	public boolean hasPED(EntityPlayer player) {
		ItemStack[] suit = suit(player);
		if (suit == null)
			return false;
		for (ItemStack stack : suit)
			if (!((MetroidArmor) stack.func_77973_b()).hasPED(stack, player))
				return false;
		return true;
	}

	@Override
	public boolean hasVaria(EntityPlayer player) {
		ItemStack[] suit = suit(player);
		if (suit == null)
			return false;
		for (ItemStack stack : suit)
			if (!((MetroidArmor) stack.func_77973_b()).hasVaria(stack, player))
				return false;
		return true;
	}

	@Override
	public boolean hasGravity(EntityPlayer player) {
		ItemStack[] suit = suit(player);
		if (suit == null)
			return false;
		for (ItemStack stack : suit)
			if (!((MetroidArmor) stack.func_77973_b()).hasGravity(stack, player))
				return false;
		return true;
	}

	/**
	 * Dark resistance comes from DarkSuit pieces.
	 */
	@Override
	public boolean hasDark(EntityPlayer player) {
		ItemStack[] suit = suit(player);
		if (suit == null)
			return false;
		for (ItemStack stack : suit)
			if (!(stack.func_77973_b() instanceof DarkSuit) || !((DarkSuit) stack.func_77973_b()).hasDarkRes(stack, player))
				return false;
		return true;
	}

	/**
	 * Light protection comes from LightSuit pieces.
	 */
	@Override
	public boolean hasLight(EntityPlayer player) {
		ItemStack[] suit = suit(player);
		if (suit == null)
			return false;
		for (ItemStack stack : suit)
			if (!(stack.func_77973_b() instanceof LightSuit) || !((LightSuit) stack.func_77973_b()).hasLightRes(stack, player))
				return false;
		return true;
	}

	@Override
	public boolean wearingSuit(EntityPlayer player) {
		for (int i = 0; i < 4; i++)
			if (!MetroidArmorHelper.isMetroidArmor(player.func_82169_q(i)))
				return false;
		return true;
	}

	@Override
	public LockOn getLockOn(EntityPlayer player) {
		return MC3DataPlayer.get(player).lock;
	}

	@Override
	public void setLockOn(EntityPlayer player, LockOn lockon) {
		MC3DataPlayer.get(player).lock = lockon;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public VisorType getVisorMode() {
		return Main.proxy.getMode();
	}

	/**
	 * Only the client's shader calls this: it hands the shader the phazon block icons again.
	 */
	@Override
	public void setHypermodeVals() {
		MetroidClientEventHandler.initHypermodeVals();
	}

	/**
	 * The four worn pieces, boots first, when all are MetroidArmor; otherwise null.
	 */
	private ItemStack[] suit(EntityPlayer player) {
		if (!wearingSuit(player))
			return null;
		ItemStack[] suit = new ItemStack[4];
		for (int i = 0; i < 4; i++) {
			suit[i] = player.func_82169_q(i);
			if (!(suit[i].func_77973_b() instanceof MetroidArmor))
				return null;
		}
		return suit;
	}
}
