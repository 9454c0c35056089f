/*
 * Abstract set of player and entity queries and actions, reached through the static instance
 * field, which is null until a subclass object is stored there. The has-methods report a player's
 * suits, lock-on state is read and written per player, and getVisorMode exists only on the client,
 * so server code must not call it.
 */
package cylatec.api;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.data.LockOn;
import cylatec.api.type.VisorType;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public abstract class MC3CommandPass {
	public static MC3CommandPass instance;

	/**
	 * freeze and freezeForced take the same arguments; how they differ is left to the subclass.
	 */
	public abstract void freeze(EntityLivingBase ent, int time);

	public abstract void freezeForced(EntityLivingBase ent, int time);

	public abstract boolean hasPhazon(EntityPlayer player);

	public abstract boolean hasPED(EntityPlayer player);

	public abstract boolean hasVaria(EntityPlayer player);

	public abstract boolean hasGravity(EntityPlayer player);

	public abstract boolean hasDark(EntityPlayer player);

	public abstract boolean hasLight(EntityPlayer player);

	public abstract boolean wearingSuit(EntityPlayer player);

	public abstract LockOn getLockOn(EntityPlayer player);

	public abstract void setLockOn(EntityPlayer player, LockOn lockon);

	@SideOnly(Side.CLIENT)
	public abstract VisorType getVisorMode();

	public abstract void setHypermodeVals();
}
