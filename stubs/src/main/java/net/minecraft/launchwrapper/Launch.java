// Stand-in for the host game's launcher: starts the mod in the stand-in host and answers typed actions (see the README).
package net.minecraft.launchwrapper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Launch {
	public static Map<String, Object> blackboard = new HashMap<String, Object>();

	static {
		// The mod runs against SRG names, as in a real game.
		blackboard.put("fml.deobfuscatedEnvironment", false);
	}

	/**
	 * Arguments: --server (a dedicated server; the client side otherwise), --dir <run folder>,
	 * --mods <id[@version],...> (the other mods present), --script <file> (actions to read
	 * instead of standard input).
	 */
	public static void main(String[] args) throws Exception {
		String script = null;
		for (int i = 0; i < args.length - 1; i++)
			if (args[i].equals("--script"))
				script = args[i + 1];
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
}
