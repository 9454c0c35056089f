package cylatec.entity.projectile.dark;

import java.util.List;

import cylatec.Settings;
import cylatec.api.entity.projectile.EntityMetroidBolt;
import cylatec.api.util.IntersectData;
import cylatec.init.MC3DamageSources;
import cylatec.networking.client.TicksAlivePacket;
import cylatec.utils.Util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Dark combo shot. It flies slowly until it hits something or turns 200 ticks old, then stays
 * there as a void until 300: the void grows to radius 3 and shrinks again over its last 20 ticks,
 * draws living entities within 8 blocks in, and hurts those inside it every tick.
 */
public class EntityDarkBurst extends EntityMetroidBolt {

	public EntityDarkBurst(World world) {
		super(world);
	}

	public EntityDarkBurst(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70128_L || field_70173_aa < 200)
			return;

		float radius = getRadius(0);
		List<EntityLivingBase> list = field_70170_p.func_72872_a(EntityLivingBase.class, field_70121_D.func_72314_b(8D, 8D, 8D));
		list.remove(getThrower());
		for (EntityLivingBase living : list) {
			double dX = field_70165_t - living.field_70165_t;
			double dY = field_70163_u - (living.field_70163_u + living.field_70131_O / 2);
			double dZ = field_70161_v - living.field_70161_v;
			double dis = MathHelper.func_76133_a(dX * dX + dY * dY + dZ * dZ);
			if (dis == 0 || dis > 8)
				continue;
			// 0.1 a tick toward the centre, whatever the distance.
			living.field_70159_w += dX / dis * 0.1D;
			living.field_70181_x += dY / dis * 0.1D;
			living.field_70179_y += dZ / dis * 0.1D;
			if (!field_70170_p.field_72995_K && dis <= radius) {
				// Reset so that the small damage lands every tick.
				living.field_70172_ad = 0;
				living.func_70097_a(getBeamDamage(), beamDamage(living));
			}
		}
	}

	/**
	 * @param partialTicks  The part of the tick passed, for drawing
	 * @return  The void's radius: 0 before tick 200, up to 3 at 220, back to 0 at 300
	 */
	public float getRadius(float partialTicks) {
		float age = field_70173_aa - 200 + partialTicks;
		return 3F * Math.max(0F, Math.min(1F, Math.min(age, lifetime() - 200 - age) / 20F));
	}

	/**
	 * Stops here and becomes the void at once, instead of dying.
	 */
	@Override
	public void onFinalImpact(IntersectData impact) {
		field_70173_aa = 200;
		if (!field_70170_p.field_72995_K)
			Util.sendToAllTracking(new TicksAlivePacket(this), this);
	}

	@Override
	public boolean doMovement() {
		return field_70173_aa < 200;
	}

	@Override
	public DamageSource getBeamDamage() {
		return MC3DamageSources.causeDarkBurstDamage(this);
	}

	@Override
	public int damageType() {
		return 1037;
	}

	@Override
	public float beamDamage(Entity entity) {
		float dmg = Settings.darkBeamComboDamage;
		if (Settings.lightmobs.contains(entity.func_70022_Q())) {
			dmg = 1.5F*dmg;
		}
		return dmg;
	}

	@Override
	public String hitSound() {
		return "mc3:dark.comboimpact";
	}

	@Override
	public int lifetime() {
		return 300;
	}

	@Override
	public float beamSpeed() {
		return 0.5F;
	}

}
