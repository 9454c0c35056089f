// Stand-in for Forge's DimensionManager: the world provider types and the dimensions made with them.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.WorldProvider;

public class DimensionManager {
	private static final Map<Integer, Class<? extends WorldProvider>> providers = new HashMap<Integer, Class<? extends WorldProvider>>();
	private static final Map<Integer, Integer> dimensions = new HashMap<Integer, Integer>();

	/** False when the type id is taken. */
	public static boolean registerProviderType(int id, Class<? extends WorldProvider> provider, boolean keepLoaded) {
		if (providers.containsKey(id))
			return false;
		providers.put(id, provider);
		return true;
	}

	public static void registerDimension(int id, int providerType) {
		dimensions.put(id, providerType);
	}

	/** Host side: a new provider for the dimension, of its registered type; a plain one for a dimension nobody registered. */
	public static WorldProvider createProviderFor(int dim) {
		WorldProvider provider;
		try {
			provider = dimensions.containsKey(dim) ? providers.get(dimensions.get(dim)).newInstance() : new WorldProvider();
		} catch (Exception e) {
			throw new RuntimeException("Could not make the provider of dimension " + dim, e);
		}
		provider.field_76574_g = dim;
		return provider;
	}
}
