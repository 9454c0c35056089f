// Stand-in for the host game's SimpleReloadableResourceManager: the resources are the files under assets/<domain>/ on the classpath; a missing one fails loudly.
package net.minecraft.client.resources;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import net.minecraft.util.ResourceLocation;

public class SimpleReloadableResourceManager implements IReloadableResourceManager {
	/**
	 * Listeners are only kept here: unlike the game, this stub never reloads, so each listener
	 * loads the resources once, when it registers.
	 */
	private final List<IResourceManagerReloadListener> listeners = new ArrayList<IResourceManagerReloadListener>();

	/** Every folder under assets/ on the classpath. */
	public Set<String> func_135055_a() {
		Set<String> domains = new TreeSet<String>();
		try {
			// Unlike the game, which takes its domains from the loaded resource packs, this reads
			// them from the assets folders on the classpath.
			Enumeration<URL> roots = loader().getResources("assets/");
			while (roots.hasMoreElements()) {
				URL root = roots.nextElement();
				if (root.getProtocol().equals("file")) {
					File[] files = new File(root.toURI()).listFiles();
					if (files != null)
						for (File f : files)
							if (f.isDirectory())
								domains.add(f.getName());
				} else if (root.getProtocol().equals("jar")) {
					JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
					for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();) {
						String name = e.nextElement().getName();
						if (name.startsWith("assets/") && name.indexOf('/', 7) > 7)
							domains.add(name.substring(7, name.indexOf('/', 7)));
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("cannot list the resource domains", e);
		}
		return domains;
	}

	public IResource func_110536_a(ResourceLocation location) throws IOException {
		URL url = loader().getResource(path(location));
		if (url == null)
			throw new FileNotFoundException(location.toString());
		return new Resource(url);
	}

	public List func_135056_b(ResourceLocation location) throws IOException {
		List<IResource> list = new ArrayList<IResource>();
		for (Enumeration<URL> urls = loader().getResources(path(location)); urls.hasMoreElements();)
			list.add(new Resource(urls.nextElement()));
		if (list.isEmpty())
			throw new FileNotFoundException(location.toString());
		return list;
	}

	/** Keeps the listener and, as the game does, has it load the resources at once. */
	public void func_110542_a(IResourceManagerReloadListener listener) {
		listeners.add(listener);
		listener.func_110549_a(this);
	}

	private static String path(ResourceLocation location) {
		return "assets/" + location.func_110624_b() + "/" + location.func_110623_a();
	}

	private static ClassLoader loader() {
		return SimpleReloadableResourceManager.class.getClassLoader();
	}

	private static class Resource implements IResource {
		private final URL url;

		Resource(URL url) {
			this.url = url;
		}

		public InputStream func_110527_b() {
			try {
				return url.openStream();
			} catch (IOException e) {
				throw new IllegalStateException("cannot read " + url, e);
			}
		}
	}
}
