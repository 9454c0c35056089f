/*
 * Metroid that splits into two beam metroids when it dies. If ForgeHooks.onLivingDeath returns
 * true, the method returns before any death handling. Otherwise the parent's death logic runs
 * first, and then, only when field_70170_p.field_72995_K is false, two EntityBeamMetroid instances
 * are created and added to the same world.
 */
package cylatec.entity.mob.metroid.tallon;

import java.util.Random;

import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public class EntityFissionMetroid extends EntityTallonMetroid
{
	
	public static final ResourceLocation FISSION_METROID = new ResourceLocation("mc3",
    		"textures/entities/metroids/"
                    + "fission_metroid" + ".png");
	/**
	 * One shared generator for all instances, used for spawn offsets and beam variants.
	 */
	public static final Random RAND = new Random();
	
	public EntityFissionMetroid(World world)
	{
		super(world);
	}
	
	@Override
	public ResourceLocation getTex()
	{
		return FISSION_METROID;
	}
	
	
	@Override
	public void func_70645_a(DamageSource source)
	{
		if (ForgeHooks.onLivingDeath(this, source)) return;
		super.func_70645_a(source);
		
		if (!this.field_70170_p.field_72995_K)
		{
			for(int i=0;i<2;i++)
			{
				EntityBeamMetroid m = new EntityBeamMetroid(field_70170_p);
				// Each axis gets an offset of nextDouble() - 0.5, which falls in [-0.5, 0.5)
				// around this entity.
				m.func_70107_b(this.field_70165_t+RAND.nextDouble()-0.5, this.field_70163_u+RAND.nextDouble()-0.5, this.field_70161_v+RAND.nextDouble()-0.5);
				// nextInt(4) yields 0 to 3, so every spawn matches one of the named beam variants.
				m.setMetroidType(RAND.nextInt(4));
				this.field_70170_p.func_72838_d(m);
			}
		}
	}

}
