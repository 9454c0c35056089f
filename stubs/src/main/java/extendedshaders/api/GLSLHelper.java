// Stand-in for Extended Shaders' GLSLHelper: there is no renderer, so uniforms are only kept by location, one per name in each program.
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
	/** Host side: each uniform's location, by program and name, and the location each name was last looked up at. */
	private static final Map<String, Integer> locations = new HashMap<String, Integer>();
	private static final Map<String, Integer> lastLocation = new HashMap<String, Integer>();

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

	public static boolean framebuffersEnabled() { // that mod makes its framebuffers as its pipeline starts
		return ShaderRegistry.shadersActive;
	}

	public static int getUniformLocation(int program, String name) { // a location of its own for each name in each program
		String key = program + " " + name;
		if (!locations.containsKey(key))
			locations.put(key, locations.size());
		lastLocation.put(name, locations.get(key));
		return locations.get(key);
	}

	/** Host side: the value last set to the uniform of that name, at the location it was last looked up at (null if none). */
	public static Object uniform(String name) {
		return lastLocation.containsKey(name) ? uniforms.get(lastLocation.get(name)) : null;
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
