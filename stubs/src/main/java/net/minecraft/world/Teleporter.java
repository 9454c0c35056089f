// Stand-in for the host game's Teleporter: places an entity that arrives in a world.
package net.minecraft.world;

import net.minecraft.entity.Entity;

public class Teleporter {
	/** The game's teleporter keeps the world privately; subclasses keep their own. */
	public Teleporter(WorldServer world) {
	}

	/** The stand-in builds no nether portals: the entity stays where it is. */
	public void func_77185_a(Entity entity, double x, double y, double z, float yaw) { // placeInPortal
	}
}
