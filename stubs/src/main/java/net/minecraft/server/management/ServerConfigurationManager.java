// Stand-in for the host game's ServerConfigurationManager: the list of players on the server.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class ServerConfigurationManager {
	public final List field_72404_b = new ArrayList(); // playerEntityList
	private final MinecraftServer server;

	public ServerConfigurationManager(MinecraftServer server) {
		this.server = server;
	}

	public EntityPlayerMP func_152612_a(String name) { // getPlayerByUsername
		for (Object o : field_72404_b)
			if (((EntityPlayerMP) o).func_70005_c_().equalsIgnoreCase(name))
				return (EntityPlayerMP) o;
		return null;
	}
}
