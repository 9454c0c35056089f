// Stand-in for the host game's ModelBiped: the humanoid model armour is drawn with; state only, no rendering.
package net.minecraft.client.model;

public class ModelBiped extends ModelBase {
	public ModelRenderer field_78113_g = new ModelRenderer(this, 40, 16); // bipedRightArm
}
