// Stand-in for the host game's RenderPlayer: the player renderer and its biped model; the host draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderPlayer extends RendererLivingEntity {
	public ModelBiped field_77109_a; // modelBipedMain

	public RenderPlayer() {
		super(new ModelBiped(), 0.5F);
		field_77109_a = (ModelBiped) field_77045_g;
	}

	protected ResourceLocation func_110775_a(Entity entity) { // getEntityTexture: the default skin
		return new ResourceLocation("textures/entity/steve.png");
	}
}
