// Stand-in for the host game's TextureMap: the names of the block and item sprite sheets.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureMap {
	public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png"); // locationBlocksTexture
}
