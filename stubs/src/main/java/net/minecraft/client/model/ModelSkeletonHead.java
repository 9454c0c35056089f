// Stand-in for the host game's ModelSkeletonHead: the skull's model; it keeps no geometry and draws nothing.
package net.minecraft.client.model;

public class ModelSkeletonHead extends ModelBase {
	public ModelSkeletonHead(int u, int v, int textureWidth, int textureHeight) {
		field_78090_t = textureWidth;
		field_78089_u = textureHeight;
	}
}
