// Stand-in for FML's inter-mod messages: a message to a present mod is handed at once to that mod's stand-in.
package cpw.mods.fml.common.event;

import cpw.mods.fml.common.Loader;

import mcp.mobius.waila.api.impl.ModuleRegistrar;

public class FMLInterModComms {
	/** Whether the mod is present to take the message; WAILA's stand-in is the only one that reads them. */
	public static boolean sendMessage(String modId, String key, String value) {
		if (!Loader.isModLoaded(modId))
			return false;
		if (modId.equals("Waila"))
			ModuleRegistrar.instance().handleMessage(key, value);
		return true;
	}
}
