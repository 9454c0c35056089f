// Stand-in for the host game's RegistrySimple: objects kept by key.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

public class RegistrySimple {
	protected final Map field_82596_a = new HashMap(); // registryObjects

	public Object func_82594_a(Object key) { // getObject
		return field_82596_a.get(key);
	}

	public void func_82595_a(Object key, Object value) { // putObject
		field_82596_a.put(key, value);
	}
}
