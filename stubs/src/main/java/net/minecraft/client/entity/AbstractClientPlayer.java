// Stand-in for the host game's AbstractClientPlayer: a player as the client shows it, with its skin and cape.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public abstract class AbstractClientPlayer extends EntityPlayer {
	/** Host side: the skin and cape textures; nothing is downloaded, so the default skin and no cape. */
	public ResourceLocation locationSkin = new ResourceLocation("textures/entity/steve.png");
	public ResourceLocation locationCape;

	public AbstractClientPlayer(World world, GameProfile profile) {
		super(world, profile);
	}

	public boolean func_152122_n() { // has a cape texture
		return locationCape != null;
	}

	public ResourceLocation func_110306_p() { // getLocationSkin
		return locationSkin;
	}
}
