// Stand-in for Forge's WorldEvent: an event about one world.
package net.minecraftforge.event.world;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.world.World;

public class WorldEvent extends Event {
	public final World world;

	public WorldEvent(World world) {
		this.world = world;
	}

	/** Posted when a world is loaded: each server world when it is made, and each client world. */
	public static class Load extends WorldEvent {
		public Load(World world) {
			super(world);
		}
	}
}
