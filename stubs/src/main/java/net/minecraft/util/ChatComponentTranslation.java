// Stand-in for the host game's ChatComponentTranslation: only what the mod calls.
package net.minecraft.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

public class ChatComponentTranslation implements IChatComponent {
	private static final String[] DOMAINS = { "minecraft", "mc3" };
	private static Map<String, String> translations;

	private final String key;
	private final Object[] args;

	public ChatComponentTranslation(String key, Object... args) {
		this.key = key;
		this.args = args;
	}

	// getUnformattedText: the translated text with the arguments formatted in
	@Override
	public String func_150260_c() {
		String text = translate(key);
		Object[] values = new Object[args.length];
		for (int i = 0; i < args.length; i++) {
			values[i] = args[i] instanceof IChatComponent ? ((IChatComponent) args[i]).func_150260_c() : args[i];
		}
		try {
			return String.format(text, values);
		} catch (IllegalFormatException e) {
			return text;
		}
	}

	// The en_US translation of the key from assets/<domain>/lang/en_US.lang on the classpath, else the key.
	private static synchronized String translate(String key) {
		// Reads only en_US lang files from the classpath, once, for two fixed domains; the game
		// translates through its current language instead.
		if (translations == null) {
			translations = new HashMap<String, String>();
			ClassLoader loader = ChatComponentTranslation.class.getClassLoader();
			for (String domain : DOMAINS) {
				try {
					Enumeration<URL> files = loader.getResources("assets/" + domain + "/lang/en_US.lang");
					while (files.hasMoreElements()) {
						try (BufferedReader in = new BufferedReader(new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8))) {
							for (String line; (line = in.readLine()) != null;) {
								int eq = line.indexOf('=');
								if (!line.startsWith("#") && eq > 0) {
									translations.put(line.substring(0, eq), line.substring(eq + 1));
								}
							}
						}
					}
				} catch (IOException e) {
					throw new RuntimeException("Cannot read the " + domain + " lang files", e);
				}
			}
		}
		String value = translations.get(key);
		return value != null ? value : key;
	}
}
