package cylatec.api.event;

import cpw.mods.fml.common.eventhandler.Event;

import java.util.Map;

/**
 * Posted when the log book builds its page tree, so other mods can add pages. The map holds nested
 * maps of categories (e.g. "inventory", then "upgrades") down to entry names, each mapped to the
 * path of its text file.
 */
public class LogBookInitEvent extends Event {
	public final Map map;

	public LogBookInitEvent(Map map) {
		this.map = map;
	}
}
