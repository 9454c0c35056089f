// Stand-in for the host game's WorldServer: the server's world for one dimension.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;

public class WorldServer extends World {
	private final MinecraftServer server;

	public WorldServer(MinecraftServer server, WorldProvider provider) {
		super(provider, false);
		this.server = server;
	}

	public MinecraftServer func_73046_m() { // func_73046_m getMinecraftServer
		return server;
	}

	public void func_72835_b() { // tick
		func_72939_s();
	}
}
