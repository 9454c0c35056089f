// Stand-in for the host game's EntityWither: the tall flying boss that fire does not hurt and that shoots skulls.
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.projectile.EntityWitherSkull;
import net.minecraft.world.World;

public class EntityWither extends EntityMob implements IRangedAttackMob {
	public EntityWither(World world) {
		super(world);
		func_70105_a(0.9F, 4.0F);
		field_70178_ae = true;
		field_70728_aV = 50;
	}

	/** A skull from the middle head, 3 blocks up, at the target's eyes. */
	public void func_82196_d(EntityLivingBase target, float power) {
		EntityWitherSkull skull = new EntityWitherSkull(field_70170_p, this, target.field_70165_t - field_70165_t, target.field_70163_u + target.func_70047_e() - field_70163_u - 3D, target.field_70161_v - field_70161_v);
		skull.func_70107_b(field_70165_t, field_70163_u + 3D, field_70161_v);
		field_70170_p.func_72838_d(skull);
	}
}
