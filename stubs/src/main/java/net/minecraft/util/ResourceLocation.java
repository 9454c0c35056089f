// Stand-in for the host game's ResourceLocation: a domain and a path under assets/<domain>/.
package net.minecraft.util;

public class ResourceLocation {
	private final String domain;
	private final String path;

	public ResourceLocation(String domain, String path) {
		this.domain = domain.toLowerCase();
		this.path = path;
	}

	public ResourceLocation(String location) {
		// A colon at index 0 or 1 gives an empty or one-letter domain here, where the game keeps
		// minecraft.
		int colon = location.indexOf(':');
		this.domain = colon < 0 ? "minecraft" : location.substring(0, colon).toLowerCase();
		this.path = colon < 0 ? location : location.substring(colon + 1);
	}

	public String func_110624_b() { // getResourceDomain
		return domain;
	}

	public String func_110623_a() { // getResourcePath
		return path;
	}

	public String toString() {
		return domain + ":" + path;
	}

	public boolean equals(Object o) {
		return o instanceof ResourceLocation && toString().equals(o.toString());
	}

	public int hashCode() {
		return toString().hashCode();
	}
}
