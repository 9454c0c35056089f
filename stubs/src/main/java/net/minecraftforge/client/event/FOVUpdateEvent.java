// Stand-in for Forge's FOVUpdateEvent: posted when the client works out the field of view; the host draws nothing, so it never posts it.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

public class FOVUpdateEvent extends Event {
	/** The field of view multiplier the game worked out, and the one that is used; handlers change newfov. */
	public final float fov;
	public float newfov;

	public FOVUpdateEvent(float fov) {
		this.fov = fov;
		this.newfov = fov;
	}
}
