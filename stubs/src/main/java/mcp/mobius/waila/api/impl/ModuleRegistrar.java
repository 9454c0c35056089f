// Stand-in for WAILA's registrar: keeps what plugins register, and calls back the plugins named in "register" messages.
package mcp.mobius.waila.api.impl;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mcp.mobius.waila.api.IWailaDataProvider;
import mcp.mobius.waila.api.IWailaEntityProvider;
import mcp.mobius.waila.api.IWailaRegistrar;

public class ModuleRegistrar implements IWailaRegistrar {
	private static final ModuleRegistrar INSTANCE = new ModuleRegistrar();

	/** Setting key to its default, and setting key to the mod name it is listed under. */
	public final Map<String, Boolean> configDefaults = new LinkedHashMap<String, Boolean>();
	public final Map<String, String> configMods = new LinkedHashMap<String, String>();
	/** Providers by the class (of block, tile entity or entity) they were registered for. */
	public final Map<Class, List<IWailaDataProvider>> stackProviders = new LinkedHashMap<Class, List<IWailaDataProvider>>();
	public final Map<Class, List<IWailaDataProvider>> bodyProviders = new LinkedHashMap<Class, List<IWailaDataProvider>>();
	public final Map<Class, List<IWailaDataProvider>> nbtProviders = new LinkedHashMap<Class, List<IWailaDataProvider>>();
	public final Map<Class, List<IWailaEntityProvider>> entityBodyProviders = new LinkedHashMap<Class, List<IWailaEntityProvider>>();

	public static ModuleRegistrar instance() {
		return INSTANCE;
	}

	/** An IMC message to WAILA: "register" names a static method (package.Class.method) taking the registrar. */
	public void handleMessage(String key, String value) {
		if (!key.equals("register"))
			return;
		int dot = value.lastIndexOf('.');
		try {
			Class.forName(value.substring(0, dot)).getMethod(value.substring(dot + 1), IWailaRegistrar.class).invoke(null, this);
		} catch (InvocationTargetException e) {
			throw new RuntimeException("WAILA callback " + value + " failed", e.getCause());
		} catch (Exception e) {
			throw new RuntimeException("WAILA callback " + value + " not found", e);
		}
	}

	public void addConfig(String modname, String keyname, boolean defvalue) {
		configDefaults.put(keyname, defvalue);
		configMods.put(keyname, modname);
	}

	public void registerStackProvider(IWailaDataProvider provider, Class block) {
		add(stackProviders, block, provider);
	}

	public void registerBodyProvider(IWailaDataProvider provider, Class block) {
		add(bodyProviders, block, provider);
	}

	public void registerNBTProvider(IWailaDataProvider provider, Class target) {
		add(nbtProviders, target, provider);
	}

	public void registerBodyProvider(IWailaEntityProvider provider, Class entity) {
		add(entityBodyProviders, entity, provider);
	}

	private static <T> void add(Map<Class, List<T>> map, Class cls, T provider) {
		List<T> list = map.get(cls);
		if (list == null)
			map.put(cls, list = new ArrayList<T>());
		list.add(provider);
	}
}
