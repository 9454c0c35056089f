package cylatec.planets;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.world.WorldProvider;

/**
 * Base for the mod's planets. On the client each planet sets up what only the client has, such
 * as its sky renderer, through processClient.
 */
public abstract class WorldProviderMetroid extends WorldProvider {

	public WorldProviderMetroid() {
		if (FMLCommonHandler.instance().getSide() == Side.CLIENT)
			processClient();
	}

	/**
	 * Runs once for each provider made on the client. Planets that keep the usual sky leave it
	 * as it is.
	 */
	public void processClient() {
	}
}
