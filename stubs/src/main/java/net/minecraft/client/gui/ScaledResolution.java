// Stand-in for the host game's ScaledResolution: the window's size in GUI pixels at the automatic GUI scale.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
	private final int scaledWidth, scaledHeight, scaleFactor;

	/** The scale grows while the window still holds at least 320 by 240 GUI pixels. */
	public ScaledResolution(Minecraft mc, int width, int height) {
		int scale = 1;
		while (width / (scale + 1) >= 320 && height / (scale + 1) >= 240)
			scale++;
		scaleFactor = scale;
		scaledWidth = (int) Math.ceil((double) width / scale);
		scaledHeight = (int) Math.ceil((double) height / scale);
	}

	public int func_78326_a() { // getScaledWidth
		return scaledWidth;
	}

	public int func_78328_b() { // getScaledHeight
		return scaledHeight;
	}

	public int func_78325_e() { // getScaleFactor
		return scaleFactor;
	}
}
