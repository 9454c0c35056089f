package cylatec.client.renderers.world;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraftforge.client.IRenderHandler;

/**
 * A sky renderer that draws nothing, for the Aether and Dark Aether, whose skies are left to the
 * fog colour.
 */
public class NoSkyRenderer extends IRenderHandler {

	@Override
	public void render(float partialTicks, WorldClient world, Minecraft mc) {
	}
}
