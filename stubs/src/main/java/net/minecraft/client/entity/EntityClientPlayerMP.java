// Stand-in for the host game's client player.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.world.World;

public class EntityClientPlayerMP extends AbstractClientPlayer {
	public final NetHandlerPlayClient field_71174_a; // sendQueue

	public EntityClientPlayerMP(World world, GameProfile profile, NetHandlerPlayClient handler) {
		super(world, profile);
		field_71174_a = handler;
	}
}
