// Stand-in for Forge's RenderLivingEvent: posted around drawing a living entity: RendererLivingEntity posts it as it draws.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.entity.EntityLivingBase;

public class RenderLivingEvent extends Event {
	public final EntityLivingBase entity;

	public RenderLivingEvent(EntityLivingBase entity) {
		this.entity = entity;
	}

	/** Canceling leaves the entity out. */
	@Cancelable
	public static class Pre extends RenderLivingEvent {
		public Pre(EntityLivingBase entity) {
			super(entity);
		}
	}

	public static class Post extends RenderLivingEvent {
		public Post(EntityLivingBase entity) {
			super(entity);
		}
	}
}
