// Stand-in for Extended Shaders' ShaderRegistry: the shaders in use and their states; there is no renderer, so they are only kept.
package extendedshaders.api;

import java.util.ArrayList;
import java.util.List;

public class ShaderRegistry {
	/** True while shaders draw the world; the host draws nothing, so it stays false. */
	public static boolean shadersActive;
	/** Host side: the shaders added, in order. */
	public static final List<Object> shaders = new ArrayList<Object>();

	public static void addShader(ShaderSingle shader) {
		shaders.add(shader);
	}

	public static void addShader(ShaderMulti shader) {
		shaders.add(shader);
	}

	public static void setShaderState(ShaderMulti shader, int state) {
		shader.state = state;
	}
}
