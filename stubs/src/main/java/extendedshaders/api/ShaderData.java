// Stand-in for Extended Shaders' ShaderData: one stage's shader files; there is no renderer, so they are only kept.
package extendedshaders.api;

import net.minecraft.util.ResourceLocation;

public class ShaderData {
	/** Host side: the stage's files; a null one adds nothing. */
	public final ResourceLocation uniformFileVertex, shaderFileVertex, uniformFileFragment, shaderFileFragment;

	public ShaderData(ResourceLocation uniformFileVertex, ResourceLocation shaderFileVertex, ResourceLocation uniformFileFragment, ResourceLocation shaderFileFragment) {
		this.uniformFileVertex = uniformFileVertex;
		this.shaderFileVertex = shaderFileVertex;
		this.uniformFileFragment = uniformFileFragment;
		this.shaderFileFragment = shaderFileFragment;
	}
}
