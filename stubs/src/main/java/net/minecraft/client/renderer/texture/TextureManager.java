// Stand-in for the host game's TextureManager: binding looks the texture up on the classpath and fails loudly when it is missing.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	/** Host side: the texture bound last. */
	public ResourceLocation bound;

	public void func_110577_a(ResourceLocation location) { // bindTexture
		String path = "/assets/" + location.func_110624_b() + "/" + location.func_110623_a();
		if (TextureManager.class.getResource(path) == null)
			throw new IllegalStateException("missing texture " + path);
		bound = location;
	}
}
