// Stand-in for the host game's IResourceManager: finds resource files by ResourceLocation.
package net.minecraft.client.resources;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public interface IResourceManager {
	Set<String> func_135055_a(); // getResourceDomains

	IResource func_110536_a(ResourceLocation location) throws IOException; // getResource: the one in use

	List func_135056_b(ResourceLocation location) throws IOException; // getAllResources: every pack's copy
}
