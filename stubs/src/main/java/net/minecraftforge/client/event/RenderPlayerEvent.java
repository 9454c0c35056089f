// Stand-in for Forge's RenderPlayerEvent: posted around drawing a player and its extras: RenderPlayer posts it as it draws.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Cancelable;

import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class RenderPlayerEvent extends PlayerEvent {
	public final RenderPlayer renderer;
	public final float partialRenderTick;

	public RenderPlayerEvent(EntityPlayer player, RenderPlayer renderer, float partialRenderTick) {
		super(player);
		this.renderer = renderer;
		this.partialRenderTick = partialRenderTick;
	}

	/** Canceling leaves the player out. */
	@Cancelable
	public static class Pre extends RenderPlayerEvent {
		public Pre(EntityPlayer player, RenderPlayer renderer, float partialRenderTick) {
			super(player, renderer, partialRenderTick);
		}
	}

	public static class Post extends RenderPlayerEvent {
		public Post(EntityPlayer player, RenderPlayer renderer, float partialRenderTick) {
			super(player, renderer, partialRenderTick);
		}
	}

	/** Around drawing what the player wears and holds beyond the body: cape, helmet, held item. */
	public static class Specials extends RenderPlayerEvent {
		public Specials(EntityPlayer player, RenderPlayer renderer, float partialRenderTick) {
			super(player, renderer, partialRenderTick);
		}

		/** Canceling leaves the extras out. */
		@Cancelable
		public static class Pre extends Specials {
			public Pre(EntityPlayer player, RenderPlayer renderer, float partialRenderTick) {
				super(player, renderer, partialRenderTick);
			}
		}

		public static class Post extends Specials {
			public Post(EntityPlayer player, RenderPlayer renderer, float partialRenderTick) {
				super(player, renderer, partialRenderTick);
			}
		}
	}
}
