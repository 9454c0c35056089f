// Stand-in for the host game's client-side connection.
package net.minecraft.client.network;

import net.minecraft.network.NetworkManager;

public class NetHandlerPlayClient {
	private final NetworkManager manager = new NetworkManager();

	public NetworkManager func_147298_b() { // getNetworkManager
		return manager;
	}
}
