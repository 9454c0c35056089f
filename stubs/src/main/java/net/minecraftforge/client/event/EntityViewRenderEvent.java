// Stand-in for Forge's EntityViewRenderEvent: posted while the view is set up for drawing (fog); the launcher's frames post it.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.entity.EntityLivingBase;

public class EntityViewRenderEvent extends Event {
	/** The entity the view is drawn from. */
	public final EntityLivingBase entity;

	public EntityViewRenderEvent(EntityLivingBase entity) {
		this.entity = entity;
	}

	/** After the fog is set up. */
	public static class RenderFogEvent extends EntityViewRenderEvent {
		public RenderFogEvent(EntityLivingBase entity) {
			super(entity);
		}
	}

	/** The fog colour, 0 .. 1 for each part; handlers change it. */
	public static class FogColors extends EntityViewRenderEvent {
		public float red, green, blue;

		public FogColors(EntityLivingBase entity, float red, float green, float blue) {
			super(entity);
			this.red = red;
			this.green = green;
			this.blue = blue;
		}
	}
}
