// Stand-in for the host game's EntitySlime: a hopping cube, here of the smallest size.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntitySlime extends EntityLiving {
	public EntitySlime(World world) {
		super(world);
		func_70105_a(0.6F, 0.6F);
	}
}
