// Stand-in for the host game's WorldServer: the server's world for one dimension.
package net.minecraft.world;

import net.minecraft.entity.EntityTracker;
import net.minecraft.server.MinecraftServer;

public class WorldServer extends World {
	private final MinecraftServer server;
	private final EntityTracker tracker = new EntityTracker(this);

	public WorldServer(MinecraftServer server, WorldProvider provider) {
		super(provider, false);
		this.server = server;
		if (provider.field_76574_g != 0)
			gameRules = server.func_71218_a(0).func_82736_K();
	}

	public MinecraftServer func_73046_m() { // func_73046_m getMinecraftServer
		return server;
	}

	public EntityTracker func_73039_n() { // getEntityTracker
		return tracker;
	}

	public void func_72835_b() { // tick
		func_72939_s();
		tracker.func_72788_a();
	}
}
