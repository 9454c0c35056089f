// Stand-in for Extended Shaders' GLSLHelper: there is no renderer, so uniforms are only kept by location.
package extendedshaders.api;

import java.nio.FloatBuffer;
import java.util.HashMap;
import java.util.Map;

public class GLSLHelper {
	/** Host side: the last value set at each uniform location. */
	public static final Map<Integer, Object> uniforms = new HashMap<Integer, Object>();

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
