// Stand-in for the launcher's LaunchClassLoader: defines the game's and the mods' classes itself, each passed through the core-mods' class transformers.
package net.minecraft.launchwrapper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;

public class LaunchClassLoader extends URLClassLoader {
	private final List<IClassTransformer> transformers = new ArrayList<IClassTransformer>();
	/** Classes left to the parent loader, which the launcher and the core-mods share with the game: this loader's own and FML's relauncher. */
	private final List<String> classLoaderExceptions = new ArrayList<String>();
	/** Classes defined here that no transformer sees (a core-mod's own, named by its TransformerExclusions). */
	private final List<String> transformerExceptions = new ArrayList<String>();

	/** Defines here the classes found under the sources; all others (the libraries) come from the parent. */
	public LaunchClassLoader(URL[] sources) {
		super(sources, LaunchClassLoader.class.getClassLoader());
		classLoaderExceptions.add("net.minecraft.launchwrapper.LaunchClassLoader");
		classLoaderExceptions.add("net.minecraft.launchwrapper.IClassTransformer");
		classLoaderExceptions.add("cpw.mods.fml.relauncher.");
	}

	public void registerTransformer(String transformerClassName) throws Exception {
		transformers.add((IClassTransformer) loadClass(transformerClassName).newInstance());
	}

	public void addTransformerExclusion(String toExclude) {
		transformerExceptions.add(toExclude);
	}

	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		synchronized (getClassLoadingLock(name)) {
			Class<?> c = findLoadedClass(name);
			if (c == null) {
				URL url = startsWith(name, classLoaderExceptions) ? null : findResource(name.replace('.', '/') + ".class");
				if (url == null)
					return super.loadClass(name, resolve);
				byte[] bytes;
				try {
					InputStream in = url.openStream();
					bytes = IOUtils.toByteArray(in);
					in.close();
				} catch (IOException e) {
					throw new ClassNotFoundException(name, e);
				}
				if (name.startsWith("net.minecraft.") && !name.startsWith("net.minecraft.launchwrapper.") || name.startsWith("micdoodle8."))
					bytes = asGameClass(bytes);
				if (!startsWith(name, transformerExceptions))
					for (IClassTransformer transformer : transformers)
						bytes = transformer.transform(name, name, bytes);
				c = defineClass(name, bytes, 0, bytes.length);
			}
			if (resolve)
				resolveClass(c);
			return c;
		}
	}

	private static boolean startsWith(String name, List<String> prefixes) {
		for (String prefix : prefixes)
			if (name.startsWith(prefix))
				return true;
		return false;
	}

	/**
	 * The game's own classes (and Galacticraft's) are Java 6 class files, which the JVM verifies without stack map frames; the stand-in's are
	 * served the same way (version 50, frames left out), so a patch that adds a branch verifies here as it does in the game.
	 */
	private static byte[] asGameClass(byte[] bytes) {
		ClassWriter writer = new ClassWriter(0);
		new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM5, writer) {
			public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
				super.visit(Opcodes.V1_6, access, name, signature, superName, interfaces);
			}
		}, ClassReader.SKIP_FRAMES);
		return writer.toByteArray();
	}
}
