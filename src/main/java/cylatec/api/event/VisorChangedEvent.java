package cylatec.api.event;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;

import cylatec.api.type.VisorType;

/**
 * Posted on the Forge event bus on the client when the player switches visors. Cancelling it keeps
 * the old visor.
 */
@Cancelable
public class VisorChangedEvent extends Event {
	public final VisorType newMode;
	public final VisorType oldMode;

	public VisorChangedEvent(VisorType newMode, VisorType oldMode) {
		this.newMode = newMode;
		this.oldMode = oldMode;
	}
}
