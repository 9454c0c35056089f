// Stand-in for Forge's RenderHandEvent: posted before the first-person hand is drawn; the launcher's frames post it.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;

/** Canceling leaves the hand out. */
@Cancelable
public class RenderHandEvent extends Event {
}
