// Stand-in for the host game's ModelBiped: the humanoid model armour is drawn with; state only, no rendering.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelBiped extends ModelBase {
	public ModelRenderer field_78116_c, field_78114_d, field_78115_e; // bipedHead, bipedHeadwear, bipedBody
	public ModelRenderer field_78112_f; // bipedRightArm
	public ModelRenderer field_78113_g = new ModelRenderer(this, 40, 16); // bipedLeftArm
	public ModelRenderer field_78123_h, field_78124_i; // bipedRightLeg, bipedLeftLeg
	public ModelRenderer field_78122_k; // bipedCloak
	public boolean field_78118_o; // isSneak

	/** setRotationAngles: poses the parts for the entity; the host draws nothing, so it keeps no pose of its own. */
	public void func_78087_a(float limbSwing, float limbSwingAmount, float age, float headYaw, float headPitch, float scale, Entity entity) {
	}
}
