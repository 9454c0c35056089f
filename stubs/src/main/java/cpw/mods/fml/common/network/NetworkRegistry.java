// Stand-in for FML's NetworkRegistry: makes the mod's channels and hands their queued messages on.
package cpw.mods.fml.common.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

public class NetworkRegistry {
	public static final NetworkRegistry INSTANCE = new NetworkRegistry();
	private final List<SimpleNetworkWrapper> channels = new ArrayList<SimpleNetworkWrapper>();

	public SimpleNetworkWrapper newSimpleChannel(String name) {
		SimpleNetworkWrapper channel = new SimpleNetworkWrapper(name);
		channels.add(channel);
		return channel;
	}

	/** Host side: the GUI handlers by the mod (its instance or its id) that registered them. */
	private final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();

	public void registerGuiHandler(Object mod, IGuiHandler handler) {
		guiHandlers.put(mod, handler);
	}

	/** Host side: the GUI handler the mod registered, or null. */
	public IGuiHandler getGuiHandler(Object mod) {
		return guiHandlers.get(mod);
	}

	/** Host side: runs the messages that arrived on the given side since its last tick. */
	public void deliver(Side side) {
		for (SimpleNetworkWrapper channel : channels)
			channel.deliver(side);
	}
}
