/*
 * A homing missile built on EntitySeeker. Each func_70071_h_ call steers with seek(0.125) before
 * the superclass step. It then explodes if field_70128_L was set during that step; otherwise it
 * leaves one "flame" particle a quarter of the field_70159_w/field_70181_x/field_70179_y vector
 * behind its position. Damage comes from Settings.missileDamage, with speed 2 and lifetime 200.
 */
package cylatec.entity.projectile;

import cylatec.Settings;
import cylatec.api.entity.projectile.EntitySeeker;
import cylatec.world.CustomExplosion;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityMissile extends EntitySeeker 
{
	public EntityMissile(World worldIn) {super(worldIn);}

	public EntityMissile(World worldIn, EntityLivingBase shooter) {super(worldIn, shooter);}

	public EntityMissile(World worldIn, EntityPlayer user) {super(worldIn, user);}

	protected void explode() 
	{
		// Blocks can be damaged only when the mobGriefing rule is on and field_72995_K is false.
		// The explosion uses strength 0.5f and this entity's damageType.
		boolean
		flag = this.field_70170_p.func_82736_K().func_82766_b("mobGriefing") && !this.field_70170_p.field_72995_K;

		CustomExplosion.causeExplosion(this.field_70170_p, this.getThrower(), this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.5f, flag, false, false, 1f, this.damageType());

		this.func_70106_y();
	}
	
	@Override public void func_70071_h_()
	{
		seek(0.25f/2);
		super.func_70071_h_();
		
		if(this.field_70128_L)
		{
			this.explode();
		}
		else
		{
			this.field_70170_p.func_72869_a("flame", field_70165_t - field_70159_w*0.25, field_70163_u - field_70181_x*0.25, field_70161_v - field_70179_y*0.25, field_70159_w, field_70181_x, field_70179_y);

		}
	}
	
	@Override public float beamDamage(Entity hitEntity) {return Settings.missileDamage;}
	@Override public String hitSound() {return "mc3:missile-impact";}
	@Override public int lifetime() {return 200;}
	@Override public float beamSpeed() {return 2f;}
	@Override public int damageType() {return 4;}
}
