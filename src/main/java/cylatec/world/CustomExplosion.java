package cylatec.world;

import java.util.List;

import cylatec.api.MetroidDamageSource;
import cylatec.api.MetroidEntityDamageSource;
import cylatec.api.block.IBlockDamageable;
import cylatec.api.entity.IEntityDamageSpecific;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Explosions of the missiles and bombs. They hurt with a typed Metroid damage source, so that
 * IEntityDamageSpecific mobs take them as their damage type says, and they never hurt the one who
 * caused them.
 */
public class CustomExplosion
{
	/**
	 * Causes an explosion
	 * 
	 * @param world  The world
	 * @param exploder  The entity the explosion is credited to (can be null)
	 * @param x  The x of the centre
	 * @param y  The y of the centre
	 * @param z  The z of the centre
	 * @param radius  The size: blocks inside it can break, entities inside twice it are hurt and pushed
	 * @param breakBlocks  Do blocks break?
	 * @param flaming  Are fires set?
	 * @param pushExploder  Is the exploder pushed too (the morph ball bomb jump)?
	 * @param knockback  How hard entities are pushed away
	 * @param damageType  The damage type of the damage source
	 */
	@SuppressWarnings("unchecked")
	public static void causeExplosion(World world, EntityLivingBase exploder, double x, double y, double z, float radius,
		boolean breakBlocks, boolean flaming, boolean pushExploder, float knockback, int damageType)
	{
		world.func_72908_a(x, y, z, "random.explode", 4.0F, (1.0F + (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
		world.func_72869_a(radius >= 2.0F ? "hugeexplosion" : "largeexplode", x, y, z, 1.0D, 0.0D, 0.0D);
		
		DamageSource source = exploder != null ?
			new MetroidEntityDamageSource("explosion.player", exploder, damageType).func_94540_d() :
			new MetroidDamageSource("explosion", damageType).func_94540_d();
		
		// Entities are reached up to twice the radius; the closer, the harder they are hit.
		double reach = radius * 2.0D;
		List<Entity> list = world.func_72839_b(null, AxisAlignedBB.func_72330_a(
			x - reach - 1, y - reach - 1, z - reach - 1, x + reach + 1, y + reach + 1, z + reach + 1));
		
		for (Entity entity : list)
		{
			double dis = entity.func_70011_f(x, y, z) / reach;
			if (dis > 1.0D)  continue;
			
			// The push points from the centre to the entity's eyes.
			double dX = entity.field_70165_t - x;
			double dY = entity.field_70163_u + entity.func_70047_e() - y;
			double dZ = entity.field_70161_v - z;
			double len = MathHelper.func_76133_a(dX * dX + dY * dY + dZ * dZ);
			if (len == 0.0D)  continue;
			
			double impact = 1.0D - dis;
			
			if (entity != exploder)
			{
				float damage = (float)((int)((impact * impact + impact) / 2.0D * 8.0D * radius + 1.0D));
				if (entity instanceof IEntityDamageSpecific)
					damage = ((IEntityDamageSpecific)entity).getResultingDamage(damageType, damage);
				if (damage > 0)
					entity.func_70097_a(source, damage);
			}
			if (entity != exploder || pushExploder)
			{
				entity.field_70159_w += dX / len * impact * knockback;
				entity.field_70181_x += dY / len * impact * knockback;
				entity.field_70179_y += dZ / len * impact * knockback;
			}
		}
		
		if (world.field_72995_K || (!breakBlocks && !flaming))  return;
		
		int mnX = MathHelper.func_76128_c(x - radius);
		int mnY = MathHelper.func_76128_c(y - radius);
		int mnZ = MathHelper.func_76128_c(z - radius);
		int mxX = MathHelper.func_76128_c(x + radius);
		int mxY = MathHelper.func_76128_c(y + radius);
		int mxZ = MathHelper.func_76128_c(z + radius);
		
		for (int bX = mnX;  bX <= mxX;  bX++)
			for (int bY = mnY;  bY <= mxY;  bY++)
				for (int bZ = mnZ;  bZ <= mxZ;  bZ++)
				{
					// Measured to the block centre.
					double oX = bX + 0.5D - x;
					double oY = bY + 0.5D - y;
					double oZ = bZ + 0.5D - z;
					double dis = MathHelper.func_76133_a(oX * oX + oY * oY + oZ * oZ);
					if (dis > radius)  continue;
					
					Block block = world.func_147439_a(bX, bY, bZ);
					if (breakBlocks && block != Blocks.field_150350_a && !(block instanceof IBlockDamageable)
							&& block.func_149712_f(world, bX, bY, bZ) != -1.0F)
					{
						// What is left of the blast at this distance must beat the block's resistance.
						float power = radius - (float)dis * 0.75F;
						if (power > (block.getExplosionResistance(exploder, world, bX, bY, bZ, x, y, z) + 0.3F) * 0.3F)
						{
							world.func_147468_f(bX, bY, bZ);
							block = Blocks.field_150350_a;
						}
					}
					// One in three air blocks above a solid one catches fire.
					if (flaming && block == Blocks.field_150350_a && world.func_147439_a(bX, bY - 1, bZ).func_149688_o().func_76220_a()
							&& world.field_73012_v.nextInt(3) == 0)
						world.func_147449_b(bX, bY, bZ, Blocks.field_150480_ab);
				}
	}
}
