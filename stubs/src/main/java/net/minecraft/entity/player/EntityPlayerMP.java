// Stand-in for the host game's EntityPlayerMP: the server's player and its connection.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
	public final MinecraftServer field_71133_b; // mcServer
	public NetHandlerPlayServer field_71135_a; // playerNetServerHandler

	public EntityPlayerMP(MinecraftServer server, WorldServer world, GameProfile profile) {
		super(world, profile);
		field_71133_b = server;
		field_71135_a = new NetHandlerPlayServer(this);
	}
}
