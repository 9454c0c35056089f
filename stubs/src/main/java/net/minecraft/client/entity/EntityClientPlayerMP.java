// Stand-in for the host game's client player.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.world.World;

public class EntityClientPlayerMP extends AbstractClientPlayer {
	public final NetHandlerPlayClient field_71174_a; // sendQueue

	public EntityClientPlayerMP(World world, GameProfile profile, NetHandlerPlayClient handler) {
		super(world, profile);
		field_71174_a = handler;
	}

	/** onLivingUpdate: the jump key held makes the player jump, or swim up in water and lava, as the game's movement input does. */
	public void func_70636_d() {
		field_70703_bu = Minecraft.func_71410_x().field_71474_y.field_74314_A.func_151470_d();
		super.func_70636_d();
	}
}
