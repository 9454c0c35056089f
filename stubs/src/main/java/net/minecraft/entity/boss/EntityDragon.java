// Stand-in for the host game's EntityDragon: a living entity that is hurt only through its head part.
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityDragon extends EntityLivingBase {
	public EntityDragonPart field_70986_h; // dragonPartHead

	public EntityDragon(World world) {
		super(world);
		func_70105_a(16.0F, 8.0F);
		field_70986_h = new EntityDragonPart(this, 6.0F, 6.0F);
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	/** A hit on a part; the head takes the whole damage. */
	public boolean func_70965_a(EntityDragonPart part, DamageSource source, float amount) { // attackEntityFromPart
		return super.func_70097_a(source, amount);
	}
}
