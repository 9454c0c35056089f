// Stand-in for Extended Shaders' ShaderEvent: posted as the shaders start and stop drawing a frame's world (ShaderRegistry.startWorld and endWorld).
package extendedshaders.api;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;

public class ShaderEvent extends Event {
	public static class Start extends ShaderEvent {
	}

	public static class Stop extends ShaderEvent {
	}

	/** Posted before the sky is drawn; canceling leaves it out. */
	@Cancelable
	public static class RenderSky extends ShaderEvent {
	}
}
