// Stand-in for the host game's RenderBiped: the renderer of humanoid mobs; the host draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;

public abstract class RenderBiped extends RenderLiving {
	protected ModelBiped field_77071_a; // modelBipedMain

	public RenderBiped(ModelBiped model, float shadowSize) {
		super(model, shadowSize);
		field_77071_a = model;
	}
}
