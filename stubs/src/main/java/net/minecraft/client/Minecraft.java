// Stand-in for the host game's client: its world and player.
package net.minecraft.client;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.multiplayer.WorldClient;

public class Minecraft {
	private static Minecraft instance;
	public WorldClient field_71441_e; // theWorld
	public EntityClientPlayerMP field_71439_g; // thePlayer

	public Minecraft() {
		instance = this;
	}

	public static Minecraft func_71410_x() { // getMinecraft
		return instance;
	}
}
