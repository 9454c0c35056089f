// Stand-in for the host game's EntityPig: a passive animal, known only by its class (biomes list it to spawn).
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public class EntityPig extends EntityCreature {
	public EntityPig(World world) {
		super(world);
	}
}
