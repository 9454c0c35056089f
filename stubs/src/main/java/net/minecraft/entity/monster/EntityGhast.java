// Stand-in for the host game's EntityGhast: a big flying hostile mob that fire does not hurt.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityFlying;
import net.minecraft.world.World;

public class EntityGhast extends EntityFlying {
	public EntityGhast(World world) {
		super(world);
		func_70105_a(4.0F, 4.0F);
		field_70178_ae = true;
		field_70728_aV = 5;
	}
}
