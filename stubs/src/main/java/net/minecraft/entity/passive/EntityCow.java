// Stand-in for the host game's EntityCow: a passive animal, known only by its class (biomes list it to spawn).
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public class EntityCow extends EntityCreature {
	public EntityCow(World world) {
		super(world);
	}
}
