/*
 * Base Tallon metroid that sets the size, texture, fixed damage and animation handler.
 * EntityFissionMetroid and EntityBeamMetroid extend it and override getTex, and they inherit the
 * handler and the damage of 5. Each instance builds its own AnimationHandlerMetroid from itself
 * and returns it through getAnimationHandler.
 */
package cylatec.entity.mob.metroid.tallon;

import cylatec.entity.mob.metroid.EntityMetroid;
import cylatec.utils.MCACommonLibrary.IMCAnimatedEntity;
import cylatec.utils.MCACommonLibrary.animation.AnimationHandler;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityTallonMetroid extends EntityMetroid implements IMCAnimatedEntity
{
	public static final ResourceLocation TALLON_METROID = new ResourceLocation("mc3",
            "textures/entities/metroids/"
                    + "tallon_metroid" + ".png");

    protected AnimationHandler          animHandler = new AnimationHandlerMetroid(this);

    public EntityTallonMetroid(World world)
    {
        super(world);
        
        // Called after super, so this size replaces any size set by EntityMetroid.
        this.func_70105_a(1.0F, 0.625F);
    }
    
    @Override
	public ResourceLocation getTex()
	{
		return TALLON_METROID;
	}
    
    @Override
	public float getDamage(EntityLivingBase entity)
	{
        // Returns 5 for any target; the entity argument is not used.
        return 5;
	}
	
	@Override
	public AnimationHandler getAnimationHandler()
	{
		return this.animHandler;
	}

}
