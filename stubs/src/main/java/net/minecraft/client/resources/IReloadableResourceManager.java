// Stand-in for the host game's IReloadableResourceManager: a resource manager that tells its listeners about reloads.
package net.minecraft.client.resources;

public interface IReloadableResourceManager extends IResourceManager {
	void func_110542_a(IResourceManagerReloadListener listener); // registerReloadListener
}
