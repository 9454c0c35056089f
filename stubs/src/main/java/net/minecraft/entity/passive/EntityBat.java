// Stand-in for the host game's EntityBat: a creature of the caves, known only by its class (biomes list it to spawn).
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityBat extends EntityLiving {
	public EntityBat(World world) {
		super(world);
	}
}
