// Stand-in for the host game's OpenGlHelper: its GL state helpers; the host draws nothing, so they do nothing.
package net.minecraft.client.renderer;

public class OpenGlHelper {
	public static int field_77476_b = 33985; // lightmapTexUnit: texture unit 1

	public static void func_77473_a(int unit) { // setActiveTexture
	}

	public static void func_77475_a(int unit, float u, float v) { // setLightmapTextureCoords
	}

	public static void func_148821_a(int srcColor, int dstColor, int srcAlpha, int dstAlpha) { // glBlendFunc with separate alpha factors
	}
}
