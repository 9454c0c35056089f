// Stand-in for the host game's ModelBox: one box of a model part, as its corners; it draws nothing.
package net.minecraft.client.model;

public class ModelBox {
	public final float field_78252_a, field_78250_b, field_78251_c; // posX1, posY1, posZ1
	public final float field_78248_d, field_78249_e, field_78246_f; // posX2, posY2, posZ2

	public ModelBox(ModelRenderer part, int u, int v, float x, float y, float z, int width, int height, int depth, float inflate) {
		field_78252_a = x - inflate;
		field_78250_b = y - inflate;
		field_78251_c = z - inflate;
		field_78248_d = x + width + inflate;
		field_78249_e = y + height + inflate;
		field_78246_f = z + depth + inflate;
	}
}
