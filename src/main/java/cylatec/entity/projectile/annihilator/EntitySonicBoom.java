/*
 * A fast annihilator shot (speed 17.15, initial error 0) that moves only while field_70173_aa is
 * below 200 and deals area damage when onFinalImpact runs. onFinalImpact pins the counter at 200.
 * Where field_72995_K is false, it also sends a TicksAlivePacket to every tracking client. It then
 * damages each living entity in a box grown by 4 on every axis, skipping the thrower and, where
 * field_72995_K is true, the player held by Minecraft.func_71410_x(). Only entities whose
 * func_70068_e result is at most 16 are hit.
 */
package cylatec.entity.projectile.annihilator;

import java.util.List;

import cylatec.Settings;
import cylatec.api.entity.projectile.EntityMetroidBolt;
import cylatec.api.util.IntersectData;
import cylatec.networking.client.TicksAlivePacket;
import cylatec.utils.Util;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntitySonicBoom extends EntityMetroidBolt
{

	public ResourceLocation texture = new ResourceLocation("mc3", "textures/entities/shattering.png");

	public EntitySonicBoom(World worldIn) 
	{
		super(worldIn);
	}
	public EntitySonicBoom(World worldIn, EntityLivingBase shooter)
	{
		super(worldIn, shooter);
	}

	@Override public boolean doMovement() {return field_70173_aa < 200;}
	@Override public float beamSpeed() {return 17.15f;}

	@Override public float beamDamage(Entity hitEntity) 
	{
		float damage = Settings.annihilatorBeamComboDamage;

		if(Settings.darkmobs.contains(hitEntity.func_70022_Q()))
			damage *= 1.50f;

		return damage; 
	}
	@Override public String hitSound() {return "mc3:annihilator.comboimpact";}
	@Override public float hitSoundVolume() {return 10f;}
	@Override public int lifetime() {return 300;}
	@Override public int damageType() {return 3085;}
	@Override public float getInitialError() {return 0;}

	@Override @SuppressWarnings("unchecked") public void onFinalImpact(IntersectData data)
	{
		// doMovement tests field_70173_aa < 200, so setting the counter to 200 makes it return
		// false from this point on.
		field_70173_aa = 200;

		if(!field_70170_p.field_72995_K)
			Util.sendToAllTracking(new TicksAlivePacket(this), this);

		List<EntityLivingBase> list = field_70170_p.func_72872_a(EntityLivingBase.class, field_70121_D.func_72314_b(4D, 4D, 4D));
		list.remove(getThrower());

		if(field_70170_p.field_72995_K)
			list.remove(Minecraft.func_71410_x().field_71439_g);

		for(EntityLivingBase entityliving : list)
		{
			// This check is what trims the box; entities inside the box but past this limit take
			// no damage. Damage is scaled per entity through beamDamage, so darkmobs take 1.5
			// times the combo damage.
			if(func_70068_e(entityliving) <= 16.00D)
			{
				entityliving.field_70172_ad = 0;
				entityliving.func_70097_a(getBeamDamage(), beamDamage(entityliving));
			}
		}
	}

}
