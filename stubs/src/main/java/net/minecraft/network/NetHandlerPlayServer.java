// Stand-in for the host game's server-side connection of one player.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer {
	public EntityPlayerMP field_147369_b; // playerEntity

	public NetHandlerPlayServer(EntityPlayerMP player) {
		field_147369_b = player;
	}
}
