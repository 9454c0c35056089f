// Stand-in for the host game's EntityLiving: a living entity with a mind of its own (a mob or an animal).
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
	public EntityLiving(World world) {
		super(world);
	}
}
