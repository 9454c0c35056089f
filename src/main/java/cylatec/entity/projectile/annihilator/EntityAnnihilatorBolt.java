/*
 * A seeking annihilator bolt whose func_70071_h_ runs autoSeek(5, 0.85) and then seek(0.25) before
 * the superclass step. Damage is Settings.annihilatorBeamDamage, multiplied by 1.5 for entity ids
 * listed in Settings.darkmobs, so 10 becomes 15. getLightAuraMode returns 3 whatever value is
 * passed in.
 */
package cylatec.entity.projectile.annihilator;

import cylatec.Settings;
import cylatec.api.entity.projectile.EntitySeeker;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityAnnihilatorBolt extends EntitySeeker
{


	public EntityAnnihilatorBolt(World worldIn) 
	{
		super(worldIn);
	}
	public EntityAnnihilatorBolt(World worldIn, EntityLivingBase shooter)
	{
		super(worldIn, shooter);
	}
	public EntityAnnihilatorBolt(World worldIn, EntityPlayer user) 
	{
		super(worldIn, user);
	}

	@Override public void func_70071_h_() 
	{
		autoSeek(5, 0.85);
		seek(0.25);
		super.func_70071_h_();
	}

	@Override public float beamSpeed() {return 2;}

	@Override public float beamDamage(Entity hitEntity) 
	{
		float damage = Settings.annihilatorBeamDamage;

		if(Settings.darkmobs.contains(hitEntity.func_70022_Q()))
			damage *= 1.50f;

		return damage; 
	}
	@Override public String hitSound() {return "mc3:annihilator.impact";}
	@Override public int lifetime() {return 200;}
	@Override public int damageType() {return 3073;}
	@Override public byte getLightAuraMode(byte current) {return 3;}
}
