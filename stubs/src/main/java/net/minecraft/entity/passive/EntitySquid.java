// Stand-in for the host game's EntitySquid: a creature of the water, known only by its class (biomes list it to spawn).
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntitySquid extends EntityLiving {
	public EntitySquid(World world) {
		super(world);
	}
}
