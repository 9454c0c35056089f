// Stand-in for the host game's MinecraftServer: its worlds, players and command manager.
package net.minecraft.server;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.ICommandManager;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

public class MinecraftServer {
	private static MinecraftServer instance;
	public WorldServer[] field_71305_c = new WorldServer[0]; // worldServers
	public final Map<Integer, WorldServer> worlds = new HashMap<Integer, WorldServer>();
	private final ServerCommandManager commandManager = new ServerCommandManager();
	private final ServerConfigurationManager configManager = new ServerConfigurationManager(this);

	public MinecraftServer() {
		instance = this;
	}

	public static MinecraftServer func_71276_C() { // getServer
		return instance;
	}

	public ICommandManager func_71187_D() { // getCommandManager
		return commandManager;
	}

	public ServerConfigurationManager func_71203_ab() { // getConfigurationManager
		return configManager;
	}

	public String[] func_71213_z() { // getAllUsernames
		String[] names = new String[configManager.field_72404_b.size()];
		for (int i = 0; i < names.length; i++)
			names[i] = ((net.minecraft.entity.player.EntityPlayerMP) configManager.field_72404_b.get(i)).func_70005_c_();
		return names;
	}

	/** The world of a dimension, made on first use with the provider registered for it. */
	public WorldServer func_71218_a(int dim) { // worldServerForDimension
		WorldServer world = worlds.get(dim);
		if (world == null) {
			WorldProvider provider = DimensionManager.createProviderFor(dim);
			world = new WorldServer(this, provider);
			worlds.put(dim, world);
			// The array follows the hash map's order, not the game's order with dimensions 0, -1
			// and 1 first, so tick() may run the worlds in another order.
			field_71305_c = worlds.values().toArray(new WorldServer[0]);
			MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
		}
		return world;
	}

	/** Host side: ticks every world once, between the server tick's START and END. */
	public void tick() {
		FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (WorldServer world : field_71305_c)
			world.func_72835_b();
		FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
