// Stand-in for the host game's DamageSource: a named kind of damage and its flags.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class DamageSource {
	public static final DamageSource field_76379_h = new DamageSource("fall").func_76348_h(); // fall
	public static final DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h().func_76359_i(); // outOfWorld
	public static final DamageSource field_76377_j = new DamageSource("generic").func_76348_h(); // generic
	public static final DamageSource field_76372_a = new DamageSource("inFire").func_76361_j(); // inFire
	public static final DamageSource field_76370_b = new DamageSource("onFire").func_76348_h().func_76361_j(); // onFire

	public final String field_76373_n; // damageType
	private boolean unblockable;
	private boolean fire;
	private boolean explosion;
	private boolean absolute;
	private boolean creative;

	public DamageSource(String name) {
		field_76373_n = name;
	}

	/**
	 * The game's setDamageBypassesArmor also sets the damage's hunger cost to zero; this stub
	 * keeps no hunger cost, so only the unblockable flag changes here.
	 */
	public DamageSource func_76348_h() { // setDamageBypassesArmor
		unblockable = true;
		return this;
	}

	public boolean func_76363_c() { // isUnblockable
		return unblockable;
	}

	protected DamageSource func_76359_i() { // setDamageAllowedInCreativeMode
		creative = true;
		return this;
	}

	public boolean func_76357_e() { // canHarmInCreative
		return creative;
	}

	public static DamageSource func_76358_a(EntityLivingBase mob) { // causeMobDamage
		return new EntityDamageSource("mob", mob);
	}

	public DamageSource func_76361_j() { // setFireDamage
		fire = true;
		return this;
	}

	public DamageSource func_151518_m() { // setDamageIsAbsolute
		absolute = true;
		return this;
	}

	public boolean func_151517_h() { // isDamageAbsolute
		return absolute;
	}

	public DamageSource func_94540_d() { // setExplosion
		explosion = true;
		return this;
	}

	public boolean func_94541_c() { // isExplosion
		return explosion;
	}

	public boolean func_76347_k() { // isFireDamage
		return fire;
	}

	public String func_76355_l() { // getDamageType
		return field_76373_n;
	}

	public Entity func_76346_g() { // getEntity
		return null;
	}

	public Entity func_76364_f() { // getSourceOfDamage
		return func_76346_g();
	}
}
