// Stand-in for the host game's ModelBase: the base of every entity model; no renderer, so it keeps no geometry and draws nothing.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public abstract class ModelBase {
	public int field_78090_t = 64; // textureWidth
	public int field_78089_u = 32; // textureHeight

	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float age, float yaw, float pitch, float scale) { // render: draws nothing here
	}
}
