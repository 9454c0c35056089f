// Stand-in for Extended Shaders' GLSLHelper: there is no renderer, so uniforms are only kept by location.
package extendedshaders.api;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

public class GLSLHelper {
	/** Host side: the last value set at each uniform location. */
	public static final Map<Integer, Object> uniforms = new HashMap<Integer, Object>();

	/** Host side: each shader's source, and each program's shaders, by id. */
	public static final Map<Integer, String> sources = new HashMap<Integer, String>();
	public static final Map<Integer, List<Integer>> programs = new HashMap<Integer, List<Integer>>();
	private static int nextId = 1;

	public static String readFileAsString(ResourceLocation location, IResourceManager manager) throws Exception {
		Scanner in = new Scanner(manager.func_110536_a(location).func_110527_b(), "UTF-8").useDelimiter("\\A");
		return in.hasNext() ? in.next() : "";
	}

	public static int createProgram() {
		programs.put(nextId, new ArrayList<Integer>());
		return nextId++;
	}

	public static int createVertShader() {
		return nextId++;
	}

	public static int createFragShader() {
		return nextId++;
	}

	public static void shaderSource(int shader, String source) {
		sources.put(shader, source);
	}

	/** Nothing compiles without a renderer. */
	public static void compileShader(int shader) {
	}

	/** Empty: with nothing compiled there is nothing to report. */
	public static String getShaderLog(int shader) {
		return "";
	}

	public static void linkShader(int program, int shader) {
		programs.get(program).add(shader);
	}

	public static void linkProgram(int program) {
	}

	public static String getProgramLog(int program) {
		return "";
	}

	public static boolean framebuffersEnabled() { // false: there is no renderer, so no framebuffers
		return false;
	}

	public static int getUniformLocation(int program, String name) { // -1: no program is ever linked, so none has uniforms
		return -1;
	}

	public static void uniform1f(int location, float value) {
		uniforms.put(location, value);
	}

	public static void uniform1i(int location, int value) {
		uniforms.put(location, value);
	}

	/** Sets a vec4 uniform from the buffer's next four floats. */
	public static void uniform4(int location, FloatBuffer value) {
		float[] v = new float[4];
		value.duplicate().get(v);
		uniforms.put(location, v);
	}
}
