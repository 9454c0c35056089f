// Stand-in for the host game's launcher: starts the mod in the stand-in host and answers typed actions (see the README).
package net.minecraft.launchwrapper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.jar.Manifest;

import cpw.mods.fml.relauncher.IFMLLoadingPlugin;

public class Launch {
	public static Map<String, Object> blackboard = new HashMap<String, Object>();

	static {
		// The mod runs against SRG names, as in a real game.
		blackboard.put("fml.deobfuscatedEnvironment", false);
	}

	/**
	 * Arguments: --server (a dedicated server; the client side otherwise), --dir <run folder>,
	 * --mods <id[@version],...> (the other mods present), --script <file> (actions to read
	 * instead of standard input). The launcher runs the game with the core-mod (Host.start
	 * --coremod) unless told --no-coremod.
	 */
	public static void main(String[] args) throws Exception {
		String script = null;
		for (int i = 0; i < args.length - 1; i++)
			if (args[i].equals("--script"))
				script = args[i + 1];
		if (!Arrays.asList(args).contains("--no-coremod")) {
			args = Arrays.copyOf(args, args.length + 1);
			args[args.length - 1] = "--coremod";
		}
		Host host = Host.start(args);
		System.out.print(host.takeOutput());
		InputStream in = script == null ? System.in : new FileInputStream(new File(script));
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		for (String line; (line = reader.readLine()) != null;) {
			if (line.trim().isEmpty() || line.startsWith("#"))
				continue;
			System.out.println("> " + line);
			if (line.trim().equals("quit"))
				break;
			System.out.print(host.run(line));
			System.out.flush();
		}
		System.exit(0);
	}

	/**
	 * A class loader for the game with the core-mod plugins set up, as FML does before the game: each plugin named by
	 * FMLCorePlugin in a manifest on the class path (the mod jar's, or META-INF/MANIFEST.MF among the mod's resources when
	 * it runs from its class folder) has its transformers registered and its TransformerExclusions applied.
	 */
	public static LaunchClassLoader coreModLoader() throws Exception {
		LaunchClassLoader loader = new LaunchClassLoader(new URL[] { Launch.class.getProtectionDomain().getCodeSource().getLocation() });
		Set<String> plugins = new HashSet<String>();
		for (Enumeration<URL> manifests = Launch.class.getClassLoader().getResources("META-INF/MANIFEST.MF"); manifests.hasMoreElements();) {
			InputStream in = manifests.nextElement().openStream();
			String name = new Manifest(in).getMainAttributes().getValue("FMLCorePlugin");
			in.close();
			if (name == null || !plugins.add(name))
				continue;
			IFMLLoadingPlugin plugin = (IFMLLoadingPlugin) loader.loadClass(name).newInstance();
			IFMLLoadingPlugin.TransformerExclusions exclusions = plugin.getClass().getAnnotation(IFMLLoadingPlugin.TransformerExclusions.class);
			if (exclusions != null)
				for (String prefix : exclusions.value())
					loader.addTransformerExclusion(prefix);
			for (String transformer : plugin.getASMTransformerClass())
				loader.registerTransformer(transformer);
		}
		return loader;
	}
}
