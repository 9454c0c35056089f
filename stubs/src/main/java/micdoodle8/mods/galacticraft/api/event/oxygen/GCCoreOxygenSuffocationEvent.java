// Stand-in for Galacticraft's GCCoreOxygenSuffocationEvent: posted by Galacticraft when a living entity runs out of oxygen.
package micdoodle8.mods.galacticraft.api.event.oxygen;

import cpw.mods.fml.common.eventhandler.Cancelable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class GCCoreOxygenSuffocationEvent extends LivingEvent {
	public GCCoreOxygenSuffocationEvent(EntityLivingBase entity) {
		super(entity);
	}

	/** Before the suffocation damage; canceling spares the entity. */
	@Cancelable
	public static class Pre extends GCCoreOxygenSuffocationEvent {
		public Pre(EntityLivingBase entity) {
			super(entity);
		}
	}
}
