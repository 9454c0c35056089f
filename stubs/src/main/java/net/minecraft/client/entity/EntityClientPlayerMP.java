// Stand-in for the host game's client player.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.world.World;

public class EntityClientPlayerMP extends AbstractClientPlayer {
	public final NetHandlerPlayClient field_71174_a; // sendQueue

	public EntityClientPlayerMP(World world, GameProfile profile, NetHandlerPlayClient handler) {
		super(world, profile);
		field_71174_a = handler;
	}

	/**
	 * onLivingUpdate: the jump key held makes the player jump, or swim up in water and lava, and the forward, back, left
	 * and right keys held make it walk (moveForward, moveStrafing), as the game's movement input does.
	 */
	public void func_70636_d() {
		GameSettings keys = Minecraft.func_71410_x().field_71474_y;
		field_70703_bu = keys.field_74314_A.func_151470_d();
		field_70701_bs = (keys.field_74351_w.func_151470_d() ? 1F : 0F) - (keys.field_74368_y.func_151470_d() ? 1F : 0F);
		field_70702_br = (keys.field_74370_x.func_151470_d() ? 1F : 0F) - (keys.field_74366_z.func_151470_d() ? 1F : 0F);
		super.func_70636_d();
	}
}
