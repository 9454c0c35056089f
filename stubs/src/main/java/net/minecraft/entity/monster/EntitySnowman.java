// Stand-in for the host game's EntitySnowman: the snow golem.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntitySnowman extends EntityGolem {
	public EntitySnowman(World world) {
		super(world);
		func_70105_a(0.4F, 1.8F);
	}
}
