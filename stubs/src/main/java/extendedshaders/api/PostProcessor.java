// Stand-in for Extended Shaders' PostProcessor: one post-processing pass's files; there is no renderer, so they are only kept.
package extendedshaders.api;

import net.minecraft.util.ResourceLocation;

public class PostProcessor {
	/** Host side: the pass's files; a null one adds nothing. */
	public final ResourceLocation uniformFile, codeFile;

	public PostProcessor(ResourceLocation uniformFile, ResourceLocation codeFile) {
		this.uniformFile = uniformFile;
		this.codeFile = codeFile;
	}

	/** Called with the pass's program once it is linked, to look up its uniforms (ShaderRegistry links it as a frame starts). */
	public void getUniforms(int program) {
	}
}
