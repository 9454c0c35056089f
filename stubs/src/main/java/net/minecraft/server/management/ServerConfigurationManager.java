// Stand-in for the host game's ServerConfigurationManager: the list of players on the server.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

public class ServerConfigurationManager {
	public final List field_72404_b = new ArrayList(); // playerEntityList
	private final MinecraftServer server;

	public ServerConfigurationManager(MinecraftServer server) {
		this.server = server;
	}

	/**
	 * Makes the player anew in the dimension's world, with the old one's id, where the old one stood
	 * (the stand-in has no spawn point); the old one leaves its world and the list.
	 */
	public EntityPlayerMP func_72368_a(EntityPlayerMP old, int dim, boolean conqueredEnd) { // respawnPlayer
		old.field_70170_p.func_72900_e(old);
		field_72404_b.remove(old);
		WorldServer world = server.func_71218_a(dim);
		EntityPlayerMP player = new EntityPlayerMP(server, world, old.func_146103_bH());
		player.func_145769_d(old.func_145782_y());
		player.opLevel = old.opLevel;
		player.func_71049_a(old, conqueredEnd);
		player.func_70012_b(old.field_70165_t, old.field_70163_u, old.field_70161_v, old.field_70177_z, old.field_70125_A);
		world.func_72838_d(player);
		field_72404_b.add(player);
		return player;
	}

	/**
	 * Moves the player, the same object, into the dimension's world, where the teleporter places
	 * it; the client's player goes there too.
	 */
	public void transferPlayerToDimension(EntityPlayerMP player, int dim, Teleporter teleporter) {
		player.field_70170_p.func_72900_e(player);
		player.field_70128_L = false;
		player.field_71093_bK = dim;
		WorldServer world = server.func_71218_a(dim);
		teleporter.func_77185_a(player, player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z);
		world.func_72838_d(player);
		player.field_71135_a.func_147364_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
	}

	public EntityPlayerMP func_152612_a(String name) { // getPlayerByUsername
		for (Object o : field_72404_b)
			if (((EntityPlayerMP) o).func_70005_c_().equalsIgnoreCase(name))
				return (EntityPlayerMP) o;
		return null;
	}
}
