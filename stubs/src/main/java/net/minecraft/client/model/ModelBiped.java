// Stand-in for the host game's ModelBiped: the humanoid model players and armour are drawn with; drawing poses and draws its parts.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelBiped extends ModelBase {
	public ModelRenderer field_78116_c = new ModelRenderer(this, 0, 0), field_78114_d = new ModelRenderer(this, 32, 0), field_78115_e = new ModelRenderer(this, 16, 16); // bipedHead, bipedHeadwear, bipedBody
	public ModelRenderer field_78112_f = new ModelRenderer(this, 40, 16); // bipedRightArm
	public ModelRenderer field_78113_g = new ModelRenderer(this, 40, 16); // bipedLeftArm
	public ModelRenderer field_78123_h = new ModelRenderer(this, 0, 16), field_78124_i = new ModelRenderer(this, 0, 16); // bipedRightLeg, bipedLeftLeg
	public ModelRenderer field_78122_k = new ModelRenderer(this, 0, 0); // bipedCloak
	public boolean field_78118_o; // isSneak

	/** render: poses the parts for the entity, then draws them. */
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float age, float yaw, float pitch, float scale) {
		func_78087_a(limbSwing, limbSwingAmount, age, yaw, pitch, scale, entity);
		for (ModelRenderer part : new ModelRenderer[] { field_78116_c, field_78115_e, field_78112_f, field_78113_g, field_78123_h, field_78124_i, field_78114_d })
			part.func_78785_a(scale);
	}

	/** setRotationAngles: poses the parts for the entity; the host draws nothing, so it keeps no pose of its own. */
	public void func_78087_a(float limbSwing, float limbSwingAmount, float age, float headYaw, float headPitch, float scale, Entity entity) {
	}
}
