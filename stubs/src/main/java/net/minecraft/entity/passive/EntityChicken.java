// Stand-in for the host game's EntityChicken: a passive animal, known only by its class (biomes list it to spawn).
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public class EntityChicken extends EntityCreature {
	public EntityChicken(World world) {
		super(world);
	}
}
