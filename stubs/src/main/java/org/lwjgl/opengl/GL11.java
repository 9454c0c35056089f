// Stand-in for LWJGL's OpenGL GL11, which needs a window and a driver the host does not have: calls keep the GL state (capabilities, colour, matrices, bound texture) and draw nothing.
package org.lwjgl.opengl;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class GL11 {
	public static final int GL_ZERO = 0, GL_ONE = 1;
	public static final int GL_LINES = 1, GL_LINE_LOOP = 2, GL_LINE_STRIP = 3, GL_TRIANGLES = 4, GL_TRIANGLE_FAN = 6, GL_QUADS = 7;
	public static final int GL_GREATER = 516, GL_ALWAYS = 519;
	public static final int GL_ONE_MINUS_SRC_COLOR = 769, GL_SRC_ALPHA = 770, GL_ONE_MINUS_SRC_ALPHA = 771;
	public static final int GL_FRONT = 1028, GL_BACK = 1029;
	public static final int GL_EXP2 = 2049;
	public static final int GL_CULL_FACE = 2884, GL_LIGHTING = 2896, GL_FOG_DENSITY = 2914, GL_FOG_MODE = 2917, GL_DEPTH_TEST = 2929;
	public static final int GL_VIEWPORT = 2978, GL_MODELVIEW_MATRIX = 2982, GL_PROJECTION_MATRIX = 2983;
	public static final int GL_SCISSOR_TEST = 3089;
	public static final int GL_ALPHA_TEST = 3008, GL_ALPHA_TEST_FUNC = 3009, GL_ALPHA_TEST_REF = 3010, GL_BLEND = 3042, GL_TEXTURE_2D = 3553;
	public static final int GL_MODELVIEW = 5888, GL_PROJECTION = 5889;
	public static final int GL_FLAT = 7424, GL_SMOOTH = 7425;
	public static final int GL_NEAREST = 9728, GL_LINEAR = 9729;
	public static final int GL_TEXTURE_MAG_FILTER = 10240, GL_TEXTURE_MIN_FILTER = 10241, GL_TEXTURE_WRAP_S = 10242, GL_TEXTURE_WRAP_T = 10243;
	public static final int GL_CLAMP = 10496, GL_REPEAT = 10497;
	public static final int GL_TEXTURE_BINDING_2D = 32873;
	public static final int GL_ALL_ATTRIB_BITS = 1048575;

	private static class State implements Cloneable {
		Set<Integer> enabled = new HashSet<Integer>();
		float[] colour = { 1F, 1F, 1F, 1F };
		int blendSrc = GL_ONE, blendDst = GL_ZERO, alphaFunc = GL_ALWAYS, cullFace = GL_BACK, shadeModel = GL_SMOOTH;
		float alphaRef;
		boolean depthMask = true;
		float lineWidth = 1F;
		Map<Integer, Float> fog = new HashMap<Integer, Float>();

		State copy() {
			try {
				State s = (State) clone();
				s.enabled = new HashSet<Integer>(enabled);
				s.colour = colour.clone();
				s.fog = new HashMap<Integer, Float>(fog);
				return s;
			} catch (CloneNotSupportedException e) {
				throw new AssertionError(e);
			}
		}
	}

	private static State state = new State();
	private static final Deque<State> attribs = new ArrayDeque<State>();
	private static final Map<Integer, Deque<float[]>> matrices = new HashMap<Integer, Deque<float[]>>();
	private static int matrixMode = GL_MODELVIEW;
	private static final int[] viewport = new int[4];
	private static int boundTexture;
	/** Per texture name: its parameters. */
	private static final Map<Integer, Map<Integer, Integer>> textureParams = new HashMap<Integer, Map<Integer, Integer>>();
	/** Host side: the primitive between glBegin and glEnd (-1 outside), the vertices given to it, and those of the last one ended. */
	public static int primitive = -1, vertices, lastVertices;

	static {
		for (int mode : new int[] { GL_MODELVIEW, GL_PROJECTION }) {
			Deque<float[]> stack = new ArrayDeque<float[]>();
			stack.push(identity());
			matrices.put(mode, stack);
		}
	}

	private static float[] identity() {
		return new float[] { 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1 };
	}

	/** Host side: the current matrix of that mode, column by column as GL keeps it. */
	public static float[] matrix(int mode) {
		return matrices.get(mode).peek().clone();
	}

	/** Host side: whether a capability is on. */
	public static boolean isEnabled(int cap) {
		return state.enabled.contains(cap);
	}

	/** Host side: the current colour. */
	public static float[] colour() {
		return state.colour.clone();
	}

	public static void glEnable(int cap) {
		state.enabled.add(cap);
	}

	public static void glDisable(int cap) {
		state.enabled.remove(cap);
	}

	public static void glColor4f(float r, float g, float b, float a) {
		state.colour = new float[] { r, g, b, a };
	}

	public static void glColor4d(double r, double g, double b, double a) {
		glColor4f((float) r, (float) g, (float) b, (float) a);
	}

	public static void glBlendFunc(int src, int dst) {
		state.blendSrc = src;
		state.blendDst = dst;
	}

	public static void glAlphaFunc(int func, float ref) {
		state.alphaFunc = func;
		state.alphaRef = ref;
	}

	/** The scissor box is not kept: nothing is drawn to cut. */
	public static void glScissor(int x, int y, int width, int height) {
	}

	public static void glDepthMask(boolean flag) {
		state.depthMask = flag;
	}

	public static void glCullFace(int mode) {
		state.cullFace = mode;
	}

	public static void glShadeModel(int mode) {
		state.shadeModel = mode;
	}

	public static void glLineWidth(float width) {
		state.lineWidth = width;
	}

	public static void glFogi(int name, int value) {
		state.fog.put(name, (float) value);
	}

	public static void glFogf(int name, float value) {
		state.fog.put(name, value);
	}

	public static void glPushAttrib(int mask) { // all attributes are saved, whatever the mask
		attribs.push(state.copy());
	}

	public static void glPopAttrib() {
		if (!attribs.isEmpty()) // an empty stack is a GL error that changes nothing
			state = attribs.pop();
	}

	/**
	 * One binding is kept whatever the target, where GL keeps a separate binding for each texture
	 * target.
	 */
	public static void glBindTexture(int target, int texture) {
		boundTexture = texture;
	}

	/**
	 * The target is ignored: the parameter goes to whichever texture was bound last, through any
	 * target.
	 */
	public static void glTexParameteri(int target, int name, int value) {
		Map<Integer, Integer> params = textureParams.get(boundTexture);
		if (params == null)
			textureParams.put(boundTexture, params = new HashMap<Integer, Integer>());
		params.put(name, value);
	}

	public static void glViewport(int x, int y, int width, int height) {
		viewport[0] = x;
		viewport[1] = y;
		viewport[2] = width;
		viewport[3] = height;
	}

	/**
	 * Only these two names are answered and any other throws, where LWJGL returns the value of any
	 * integer state.
	 */
	public static int glGetInteger(int name) {
		if (name == GL_TEXTURE_BINDING_2D)
			return boundTexture;
		if (name == GL_ALPHA_TEST_FUNC)
			return state.alphaFunc;
		throw new UnsupportedOperationException("glGetInteger " + name);
	}

	/**
	 * Only the viewport is written, where LWJGL fills the buffer for any integer state.
	 */
	public static void glGetInteger(int name, IntBuffer out) {
		if (name != GL_VIEWPORT)
			throw new UnsupportedOperationException("glGetInteger " + name);
		for (int i = 0; i < 4; i++)
			out.put(out.position() + i, viewport[i]);
	}

	/**
	 * Only the alpha reference is answered, where LWJGL returns any float state.
	 */
	public static float glGetFloat(int name) {
		if (name == GL_ALPHA_TEST_REF)
			return state.alphaRef;
		throw new UnsupportedOperationException("glGetFloat " + name);
	}

	/**
	 * Only the modelview and projection matrices can be read here, where LWJGL fills the buffer
	 * for any float state.
	 */
	public static void glGetFloat(int name, FloatBuffer out) {
		float[] m = matrix(name == GL_MODELVIEW_MATRIX ? GL_MODELVIEW : name == GL_PROJECTION_MATRIX ? GL_PROJECTION : -1);
		for (int i = 0; i < 16; i++)
			out.put(out.position() + i, m[i]);
	}

	/**
	 * Only the modelview and projection modes have matrix stacks here, while GL also keeps a
	 * texture matrix stack.
	 */
	public static void glMatrixMode(int mode) {
		matrixMode = mode;
	}

	/**
	 * The stack grows without limit, where GL flags a stack overflow past its maximum depth and
	 * pushes nothing.
	 */
	public static void glPushMatrix() {
		Deque<float[]> stack = matrices.get(matrixMode);
		stack.push(stack.peek().clone());
	}

	public static void glPopMatrix() {
		Deque<float[]> stack = matrices.get(matrixMode);
		if (stack.size() > 1) // popping the last matrix is a GL error that changes nothing
			stack.pop();
	}

	public static void glLoadIdentity() {
		System.arraycopy(identity(), 0, matrices.get(matrixMode).peek(), 0, 16);
	}

	/** Multiplies the current matrix by m (column-major), on the right, as every GL transform does. */
	private static void multiply(float[] m) {
		float[] c = matrices.get(matrixMode).peek(), r = new float[16];
		for (int col = 0; col < 4; col++)
			for (int row = 0; row < 4; row++)
				for (int k = 0; k < 4; k++)
					r[col * 4 + row] += c[k * 4 + row] * m[col * 4 + k];
		System.arraycopy(r, 0, c, 0, 16);
	}

	public static void glMultMatrix(FloatBuffer m) {
		float[] a = new float[16];
		for (int i = 0; i < 16; i++)
			a[i] = m.get(m.position() + i);
		multiply(a);
	}

	public static void glOrtho(double l, double r, double b, double t, double n, double f) {
		multiply(new float[] { (float) (2 / (r - l)), 0, 0, 0, 0, (float) (2 / (t - b)), 0, 0, 0, 0, (float) (-2 / (f - n)), 0,
				(float) (-(r + l) / (r - l)), (float) (-(t + b) / (t - b)), (float) (-(f + n) / (f - n)), 1 });
	}

	public static void glTranslatef(float x, float y, float z) {
		multiply(new float[] { 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, x, y, z, 1 });
	}

	public static void glTranslated(double x, double y, double z) {
		glTranslatef((float) x, (float) y, (float) z);
	}

	public static void glScalef(float x, float y, float z) {
		multiply(new float[] { x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1 });
	}

	public static void glScaled(double x, double y, double z) {
		glScalef((float) x, (float) y, (float) z);
	}

	public static void glRotatef(float angle, float x, float y, float z) {
		double len = Math.sqrt(x * x + y * y + z * z);
		if (len == 0)
			return;
		float a = (float) Math.toRadians(angle), c = (float) Math.cos(a), s = (float) Math.sin(a), t = 1 - c;
		x /= len;
		y /= len;
		z /= len;
		multiply(new float[] { t * x * x + c, t * x * y + s * z, t * x * z - s * y, 0, t * x * y - s * z, t * y * y + c, t * y * z + s * x, 0,
				t * x * z + s * y, t * y * z - s * x, t * z * z + c, 0, 0, 0, 0, 1 });
	}

	public static void glRotated(double angle, double x, double y, double z) {
		glRotatef((float) angle, (float) x, (float) y, (float) z);
	}

	public static void glBegin(int mode) {
		if (primitive != -1)
			throw new IllegalStateException("glBegin inside glBegin"); // GL_INVALID_OPERATION: the caller's pairing is wrong
		primitive = mode;
		vertices = 0;
	}

	/**
	 * GL only flags GL_INVALID_OPERATION here and goes on, while the stub throws.
	 */
	public static void glEnd() {
		if (primitive == -1)
			throw new IllegalStateException("glEnd without glBegin");
		primitive = -1;
		lastVertices = vertices;
	}

	private static void vertex() {
		if (primitive == -1)
			throw new IllegalStateException("vertex outside glBegin/glEnd");
		vertices++;
	}

	public static void glVertex2f(float x, float y) {
		vertex();
	}

	public static void glVertex3f(float x, float y, float z) {
		vertex();
	}

	public static void glVertex3d(double x, double y, double z) {
		vertex();
	}

	public static void glTexCoord2f(float u, float v) { // the next vertex's texture coordinates: nothing is textured here
	}

	public static void glTexCoord2d(double u, double v) {
	}

	public static void glNormal3f(float x, float y, float z) { // the next vertex's normal: nothing is lit here
	}
}
