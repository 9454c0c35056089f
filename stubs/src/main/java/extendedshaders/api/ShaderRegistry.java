// Stand-in for Extended Shaders' ShaderRegistry: the shaders in use and their states, and (host side) that mod's part of each frame.
package extendedshaders.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.common.MinecraftForge;

public class ShaderRegistry {
	/** True while shaders draw the world: set as that mod's pipeline starts its first frame, and kept. */
	public static boolean shadersActive;
	/** Host side: the shaders added, in order. */
	public static final List<Object> shaders = new ArrayList<Object>();
	/** Host side: whether the last frame drew the sky (a RenderSky handler may leave it out). */
	public static boolean skyDrawn;
	/** Host side: the world shaders' program, the shaders it was linked for, and each post-processing pass's program. */
	private static int program;
	private static List<Object> linked = new ArrayList<Object>();
	private static final Map<PostProcessor, Integer> passPrograms = new HashMap<PostProcessor, Integer>();

	public static void addShader(ShaderSingle shader) {
		shaders.add(shader);
	}

	public static void addShader(ShaderMulti shader) {
		shaders.add(shader);
	}

	public static void setShaderState(ShaderMulti shader, int state) {
		shader.state = state;
	}

	/**
	 * Host side: that mod's pipeline as a frame's world begins (Extended Shaders present): the world program linked again
	 * when the shaders changed (each shader looks up its uniforms and copies its values into it), each shader's start,
	 * ShaderEvent.Start, then ShaderEvent.RenderSky, after which the sky is drawn unless a handler canceled it.
	 */
	public static void startWorld() {
		shadersActive = true;
		if (!linked.equals(shaders)) {
			int prev = program;
			program = GLSLHelper.createProgram();
			for (Object shader : shaders) {
				if (shader instanceof ShaderSingle) {
					((ShaderSingle) shader).getUniforms(program);
					if (prev != 0)
						((ShaderSingle) shader).copyUniforms(prev, 0, program, 0);
				} else {
					ShaderMulti multi = (ShaderMulti) shader;
					multi.getUniforms(program);
					if (prev != 0)
						multi.copyUniforms(prev, multi.state, program, multi.state);
				}
			}
			linked = new ArrayList<Object>(shaders);
		}
		for (Object shader : shaders)
			if (shader instanceof ShaderSingle)
				((ShaderSingle) shader).onRenderStart(program, 0);
			else
				((ShaderMulti) shader).onRenderStart(program, ((ShaderMulti) shader).state);
		MinecraftForge.EVENT_BUS.post(new ShaderEvent.Start());
		skyDrawn = !MinecraftForge.EVENT_BUS.post(new ShaderEvent.RenderSky());
	}

	/** Host side: that mod's pipeline as a frame's world ends: each post-processing pass in order (its program linked the first time) with its PostProcessorEvent.Start, then ShaderEvent.Stop. */
	public static void endWorld() {
		for (PostProcessor pass : new ArrayList<PostProcessor>(PostProcessorRegistry.processors)) {
			if (!passPrograms.containsKey(pass)) {
				passPrograms.put(pass, GLSLHelper.createProgram());
				pass.getUniforms(passPrograms.get(pass));
			}
			MinecraftForge.EVENT_BUS.post(new PostProcessorEvent.Start(pass));
		}
		MinecraftForge.EVENT_BUS.post(new ShaderEvent.Stop());
	}
}
