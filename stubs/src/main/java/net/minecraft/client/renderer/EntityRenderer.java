// Stand-in for the host game's EntityRenderer: the world renderer's lightmap switch; it draws nothing.
package net.minecraft.client.renderer;

public class EntityRenderer {
	/** Host side: whether the lightmap is on. */
	public boolean lightmapEnabled = true;

	public void func_78483_a(double partialTicks) { // disableLightmap
		lightmapEnabled = false;
	}

	public void func_78463_b(double partialTicks) { // enableLightmap
		lightmapEnabled = true;
	}
}
