// Stand-in for the host game's EntityBlaze: a hostile mob that fire does not hurt.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityBlaze extends EntityMob {
	public EntityBlaze(World world) {
		super(world);
		field_70178_ae = true;
	}
}
