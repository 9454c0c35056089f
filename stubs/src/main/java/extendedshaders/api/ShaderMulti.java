// Stand-in for Extended Shaders' ShaderMulti: a shader with several stages of which one is in use; there is no renderer, so its files are only kept.
package extendedshaders.api;

public abstract class ShaderMulti {
	/** Host side: the stages, by state, and the order among shaders (lower first). */
	public final ShaderData[] datas;
	public final int priority;
	/** Host side: the stage in use, set through ShaderRegistry.setShaderState. */
	public int state;

	public ShaderMulti(int priority, ShaderData... datas) {
		this.priority = priority;
		this.datas = datas;
	}

	/** Called with each linked program, to look up the uniforms (ShaderRegistry links it as a frame starts). */
	public abstract void getUniforms(int program);

	/** Called when the program changes, to set the uniforms again in the new one. */
	public abstract void copyUniforms(int prevProgram, int prevState, int program, int state);

	/** Called when a program starts to draw. */
	public abstract void onRenderStart(int program, int state);
}
