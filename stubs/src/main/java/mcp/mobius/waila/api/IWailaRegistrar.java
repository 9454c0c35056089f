// Stand-in for WAILA's IWailaRegistrar: what a plugin registers when WAILA calls it back.
package mcp.mobius.waila.api;

public interface IWailaRegistrar {
	/** A setting under the mod's name in WAILA's options, on or off by default. */
	void addConfig(String modname, String keyname, boolean defvalue);

	void registerStackProvider(IWailaDataProvider provider, Class block);

	void registerBodyProvider(IWailaDataProvider provider, Class block);

	void registerNBTProvider(IWailaDataProvider provider, Class target);

	void registerBodyProvider(IWailaEntityProvider provider, Class entity);
}
