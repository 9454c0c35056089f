/*
 * A stationary bomb. Once field_70173_aa reaches 20, its func_70071_h_ calls explode. Where
 * field_72995_K is false, explode fires a CustomExplosion of strength 1 at the bomb's position and
 * passes damage level 2 to any IBlockDamageable found in the bomb's own block or its six face
 * neighbours. On both sides it then calls func_70106_y. The thrower is kept both as a live
 * reference and as a UUID, so after loading from the tag, getThrower can find it again by scanning
 * the world's field_72996_f list.
 */
package cylatec.entity.projectile.bomb;

import java.util.List;
import java.util.UUID;

import cylatec.api.block.IBlockDamageable;
import cylatec.world.CustomExplosion;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityBomb extends Entity 
{
	private EntityLivingBase thrower;
	private UUID throwerID;

	public static final ResourceLocation texture = new ResourceLocation("mc3","textures/entities/bomb.png");

	public EntityBomb(World worldIn) 
	{
		super(worldIn);
	}

	public EntityBomb(World world, double x, double y, double z)
	{
		super(world);
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
	}

	public EntityBomb(World world, EntityLivingBase thrower)
	{
		super(world);
		this.setThrower(thrower);
		this.field_70165_t = thrower.field_70165_t;
		this.field_70163_u = thrower.field_70163_u;
		this.field_70161_v = thrower.field_70161_v;
	}

	public EntityBomb(World world, EntityLivingBase thrower, double x, double y, double z) 
	{
		super(world);
		this.setThrower(thrower);
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
	}

	@Override public void func_70071_h_() 
	{
		// The counter is saved and restored as "ticksAlive", so a reloaded bomb resumes from the
		// saved count rather than from 0.
		if(this.field_70173_aa >= 20)
		{
			this.explode();
		}
	}

	public void explode()
	{
		if(!this.field_70170_p.field_72995_K)
		{
			int x = MathHelper.func_76128_c(this.field_70165_t);
			int y = MathHelper.func_76128_c(this.field_70163_u);
			int z = MathHelper.func_76128_c(this.field_70161_v);
			CustomExplosion.causeExplosion(this.field_70170_p, this.getThrower(), this.field_70165_t, this.field_70163_u, this.field_70161_v, 1f, false, false, true, 0.5625f, 2);
			// The seven calls cover the centre block and the block on each face, but no diagonal
			// neighbours.
			this.doBombDamage(x, y, z);
			this.doBombDamage(x+1, y, z);
			this.doBombDamage(x-1, y, z);
			this.doBombDamage(x, y+1, z);
			this.doBombDamage(x, y-1, z);
			this.doBombDamage(x, y, z+1);
			this.doBombDamage(x, y, z-1);
		}
		this.func_70106_y();
	}

	private void doBombDamage(int x, int y, int z)
	{
		Block block = this.field_70170_p.func_147439_a(x, y, z);
		if(block instanceof IBlockDamageable)
			((IBlockDamageable)block).damaged(field_70170_p, x, y, z, 2, this.getThrower());
	}

	@Override protected void func_70088_a()
	{
		this.field_70158_ak = true;
        this.field_70145_X = true;
	}

	@Override public void func_70037_a(NBTTagCompound tag)
	{
		this.field_70173_aa = tag.func_74762_e("ticksAlive");
		long most = tag.func_74763_f("throwerMost");
		long least = tag.func_74763_f("throwerLeast");
		this.throwerID = new UUID(most, least);
	}

	@Override public void func_70014_b(NBTTagCompound tag)
	{
		tag.func_74768_a("ticksAlive", field_70173_aa);
		if(this.throwerID != null)
		{
			tag.func_74772_a("throwerMost", this.throwerID.getMostSignificantBits());
			tag.func_74772_a("throwerLeast", this.throwerID.getLeastSignificantBits());
		}
	}

	public void setThrower(EntityLivingBase entity)
	{
		this.thrower = entity;
		// The entity must be non-null, because its UUID is read straight away.
		this.throwerID = entity.func_110124_au();
	}

	@SuppressWarnings("unchecked") public EntityLivingBase getThrower()
	{
		// The UUID is resolved lazily. A match is returned but never stored in thrower, so every
		// call rescans the entity list until setThrower runs again.
		if(this.thrower == null && this.throwerID != null)
		{
			for(Entity e : (List<Entity>)this.field_70170_p.field_72996_f)
				if(e instanceof EntityLivingBase && e.func_110124_au().equals(this.throwerID))
					return (EntityLivingBase)e;
		}
		return this.thrower;
	}
	@Override public boolean shouldRenderInPass(int pass) {return pass==1;}
}
