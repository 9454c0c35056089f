// Stand-in for the host game's RenderManager: the entity renderers by entity class and the viewer's angles; it draws nothing.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

public class RenderManager {
	public static RenderManager field_78727_a = new RenderManager(); // instance
	public Map<Class, Render> field_78729_o = new HashMap<Class, Render>(); // entityRenderMap
	public float field_78735_i; // playerViewY
	public float field_78732_j; // playerViewX
}
