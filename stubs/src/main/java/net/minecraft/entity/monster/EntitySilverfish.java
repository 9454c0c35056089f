// Stand-in for the host game's EntitySilverfish: a small hostile mob.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntitySilverfish extends EntityMob {
	public EntitySilverfish(World world) {
		super(world);
		func_70105_a(0.3F, 0.7F);
	}
}
