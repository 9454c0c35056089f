/*
 * Defines a slow light projectile (speed 0.25) that, besides its normal impact damage, hurts
 * living entities around it on every update. After the inherited update it gathers living entities
 * in its box grown by 3 on each axis and drops the thrower, and on the client the local player
 * too. It then damages each one for which func_70685_l(this) holds. Block impacts return false,
 * and it is drawn only in render pass 1.
 */
package cylatec.entity.projectile.light;

import java.util.List;

import cylatec.Settings;
import cylatec.api.entity.projectile.EntityMetroidBolt;
import cylatec.api.util.IntersectData;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntitySunBurst extends EntityMetroidBolt{

	public EntitySunBurst(World world) {
		super(world);
	}

	public EntitySunBurst(World world, EntityLivingBase thrower) {
		super(world,thrower);
	}
	
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		
		final Entity thrower = getThrower();

		EntityLivingBase initialtarget = null;
		List list = this.field_70170_p.func_72872_a(EntityLivingBase.class, this.field_70121_D.func_72314_b(3.0D, 3.0D, 3.0D));
		list.remove(thrower);
		// When field_72995_K is set, the player held by the Minecraft client instance is also
		// removed, so that player is never in the list there.
		if (field_70170_p.field_72995_K)
			list.remove(Minecraft.func_71410_x().field_71439_g);
		for (int i = 0; i < list.size(); i++) {
			final EntityLivingBase living = (EntityLivingBase) list.get(i);
			if (living!=null) {
				initialtarget = (EntityLivingBase) list.get(i);
				if (initialtarget.func_70685_l(this)) {
					// These steps run in order and compound. The base is half the combo damage, a
					// dark mob is set to a flat 20 whatever that base was, then ice doubles and
					// fire halves. Example with combo damage 10: ordinary mob 5, ice mob 10, fire
					// mob 2.5, dark ice mob 40.
					float damage = 0.5F*Settings.lightBeamComboDamage;
			    	if (Settings.darkmobs.contains(initialtarget.func_70022_Q())) {
			    		damage = 20;
			    	}
			    	if (Settings.icemobs.contains(initialtarget.func_70022_Q())) {
			    		damage = damage*2;
			    	}
			    	if (Settings.firemobs.contains(initialtarget.func_70022_Q())) {
			    		damage = damage/2;
			    	}
					// This runs on every update, so an entity that stays in range is hit again
					// each tick.
					initialtarget.func_70097_a(DamageSource.field_76372_a, damage);
					initialtarget.func_70015_d(5);
				}
			}
		}
	}
	
	@Override
	public int damageType() {
		return 2061;
	}

	@Override
	public float beamDamage(Entity entity) {
		float dmg = Settings.lightBeamComboDamage;
    	if (Settings.darkmobs.contains(entity.func_70022_Q())) {
    		dmg = 1.5F*dmg;
    	}
		return dmg;
	}

	@Override
	public String hitSound() {
		return "mc3:light.comboimpact";
	}

	@Override
	public int lifetime() {
		return 200;
	}

	@Override
	public float beamSpeed() {
		return 0.25F;
	}
	
	@Override
	public boolean impactBlock(Block block, int x, int y, int z, IntersectData impact) {
		return false;
	}
	
	@Override
	public boolean impactEntity(Entity entity, IntersectData impact) {
		entity.func_70015_d(10);
		return true;
	}
    
	@Override
	public boolean shouldRenderInPass(int pass) {
		return pass == 1;
	}

}
