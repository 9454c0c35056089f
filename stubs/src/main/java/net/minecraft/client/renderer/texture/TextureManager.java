// Stand-in for the host game's TextureManager: binding looks the texture up on the classpath and fails loudly when it is missing.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import org.lwjgl.opengl.GL11;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	/** Host side: the texture bound last. */
	public ResourceLocation bound;
	/** The GL texture name given to each texture loaded. */
	private final Map<String, Integer> names = new HashMap<String, Integer>();

	public void func_110577_a(ResourceLocation location) { // bindTexture: loads the texture the first time, then binds its GL texture
		String path = "/assets/" + location.func_110624_b() + "/" + location.func_110623_a();
		if (TextureManager.class.getResource(path) == null)
			throw new IllegalStateException("missing texture " + path);
		Integer name = names.get(path);
		if (name == null)
			names.put(path, name = names.size() + 1);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, name);
		bound = location;
	}
}
