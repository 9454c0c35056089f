// Stand-in for the host game's EntityPigZombie: the zombie pigman, which fire does not hurt.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityPigZombie extends EntityZombie {
	public EntityPigZombie(World world) {
		super(world);
		field_70178_ae = true;
	}
}
