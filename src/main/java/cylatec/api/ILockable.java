/*
 * Lets an object expose lock-on points, react when it is locked onto, and supply scan text and a
 * logbook entry chosen by a byte index.
 */
package cylatec.api;

import javax.annotation.Nullable;

import cylatec.api.data.LockData;
import cylatec.api.data.LockOn;
import cylatec.api.type.VisorType;

import net.minecraft.entity.player.EntityPlayer;

public interface ILockable {
	/**
	 * Player and visor may be null here, unlike in onLock; width, height and ticks are passed
	 * through as given.
	 */
	LockData[] getLockonPoints(@Nullable EntityPlayer player, @Nullable VisorType visor, boolean visorHandler, int width, int height, int ticks);

	void onLock(EntityPlayer player, VisorType visor, boolean visorHandler, LockOn lock);

	@Nullable
	String[] scanData(EntityPlayer player, byte index);

	@Nullable
	String logbook(EntityPlayer player, byte index);
}
