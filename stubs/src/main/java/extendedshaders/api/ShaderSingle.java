// Stand-in for Extended Shaders' ShaderSingle: a shader with one stage; there is no renderer, so its files are only kept.
package extendedshaders.api;

import net.minecraft.util.ResourceLocation;

public abstract class ShaderSingle {
	/** Host side: the stage's files and the order among shaders (lower first). */
	public final ShaderData data;
	public final int priority;

	public ShaderSingle(ResourceLocation uniformFileVertex, ResourceLocation shaderFileVertex, ResourceLocation uniformFileFragment, ResourceLocation shaderFileFragment, int priority) {
		this.data = new ShaderData(uniformFileVertex, shaderFileVertex, uniformFileFragment, shaderFileFragment);
		this.priority = priority;
	}

	/** Called with each linked program, to look up the uniforms (ShaderRegistry links it as a frame starts). */
	public abstract void getUniforms(int program);

	/** Called when the program changes, to set the uniforms again in the new one. */
	public abstract void copyUniforms(int prevProgram, int prevState, int program, int state);

	/** Called when a program starts to draw. */
	public abstract void onRenderStart(int program, int state);
}
