// Stand-in for the host game's ModelRenderer: one model part, its boxes, pivot, angles and children; it draws only its children.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
	public List<ModelBox> field_78804_l = new ArrayList<ModelBox>(); // cubeList
	public float field_78800_c, field_78797_d, field_78798_e; // rotationPointX/Y/Z
	public float field_78795_f, field_78796_g, field_78808_h; // rotateAngleX/Y/Z
	public List<ModelRenderer> field_78805_m = new ArrayList<ModelRenderer>(); // childModels
	public boolean field_78806_j = true; // showModel
	private int textureOffsetX, textureOffsetY;
	/** Host side: the size of the texture the boxes are mapped on. */
	public float textureWidth = 64.0F, textureHeight = 32.0F;

	public ModelRenderer(ModelBase model, int u, int v) {
		textureOffsetX = u;
		textureOffsetY = v;
	}

	public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth) { // addBox
		field_78804_l.add(new ModelBox(this, textureOffsetX, textureOffsetY, x, y, z, width, height, depth, 0.0F));
		return this;
	}

	public void func_78790_a(float x, float y, float z, int width, int height, int depth, float inflate) { // addBox, grown by inflate on every side
		field_78804_l.add(new ModelBox(this, textureOffsetX, textureOffsetY, x, y, z, width, height, depth, inflate));
	}

	public ModelRenderer func_78787_b(int width, int height) { // setTextureSize
		textureWidth = width;
		textureHeight = height;
		return this;
	}

	public void func_78792_a(ModelRenderer child) { // addChild
		field_78805_m.add(child);
	}

	public void func_78793_a(float x, float y, float z) { // setRotationPoint
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}

	public void func_78785_a(float scale) { // render: a shown part draws its children (it keeps no geometry of its own to draw)
		if (field_78806_j)
			for (ModelRenderer child : field_78805_m)
				child.func_78785_a(scale);
	}
}
