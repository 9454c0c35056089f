// Stand-in for Forge's Configuration: only what the mod calls.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;

// Forge's layout: 'category {', '# comment' lines, 'T:key=value' (T = B, I, D or S), lists as 'T:key <' ... '>', '}'.
public class Configuration {
	/**
	 * Reads the file once when built and writes it whole on save. Unlike Forge, which logs an
	 * input or output error and goes on, a failed read or write here throws a RuntimeException.
	 */
	private static final Pattern PLAIN_NAME = Pattern.compile("[A-Za-z0-9._-]+");

	private final File file;
	private final Map<String, ConfigCategory> categories = new TreeMap<String, ConfigCategory>();

	public Configuration(File file) {
		this.file = file;
		if (file.exists()) {
			try {
				read(Files.readAllLines(file.toPath(), StandardCharsets.UTF_8));
			} catch (IOException e) {
				throw new RuntimeException("Cannot read config " + file, e);
			}
		}
	}

	private void read(List<String> lines) {
		Map<String, Property> category = null;
		List<String> items = null;
		Property listProp = null;
		for (String line : lines) {
			String t = line.trim();
			if (listProp != null) {
				if (t.equals(">")) {
					listProp.list = items.toArray(new String[items.size()]);
					listProp = null;
				} else {
					items.add(t);
				}
			} else if (t.isEmpty() || t.startsWith("#")) {
				continue;
			} else if (t.equals("}")) {
				category = null;
			} else if (t.endsWith("{")) {
				category = getCategory(unquote(t.substring(0, t.length() - 1).trim()));
			} else if (category != null && t.length() > 2 && t.charAt(1) == ':') {
				String rest = t.substring(2);
				int eq = rest.indexOf('=', rest.startsWith("\"") ? rest.indexOf('"', 1) + 1 : 0);
				if (eq >= 0) {
					category.put(unquote(rest.substring(0, eq).trim()), new Property(t.charAt(0), rest.substring(eq + 1), null));
				} else if (rest.endsWith("<")) {
					listProp = new Property(t.charAt(0), "", null);
					items = new ArrayList<String>();
					category.put(unquote(rest.substring(0, rest.length() - 1).trim()), listProp);
				}
			}
		}
	}

	private static String unquote(String s) {
		return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
	}

	private static String quote(String s) {
		return PLAIN_NAME.matcher(s).matches() ? s : "\"" + s + "\"";
	}

	/**
	 * A name with a dot stays one flat top-level category here. Forge instead splits such a name
	 * into nested child categories.
	 */
	public ConfigCategory getCategory(String name) {
		ConfigCategory category = categories.get(name);
		if (category == null) {
			categories.put(name, category = new ConfigCategory());
		}
		return category;
	}

	public boolean hasKey(String category, String key) {
		return categories.containsKey(category) && categories.get(category).containsKey(key);
	}

	// The stored property, or a new one holding the default; the comment is (re)set either way.
	private Property prop(String category, String key, char type, String def, String[] defList, String comment) {
		Map<String, Property> cat = getCategory(category);
		Property prop = cat.get(key);
		if (prop == null) {
			cat.put(key, prop = new Property(type, def, defList));
		}
		prop.comment = comment;
		return prop;
	}

	public Property get(String category, String key, boolean defaultValue, String comment) {
		return prop(category, key, 'B', Boolean.toString(defaultValue), null, comment);
	}

	public Property get(String category, String key, int defaultValue, String comment) {
		return prop(category, key, 'I', Integer.toString(defaultValue), null, comment);
	}

	public Property get(String category, String key, double defaultValue, String comment) {
		return prop(category, key, 'D', Double.toString(defaultValue), null, comment);
	}

	public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
		String value = get(category, name, defaultValue, comment + " [default: " + defaultValue + "]").value.trim();
		return value.equalsIgnoreCase("true") || !value.equalsIgnoreCase("false") && defaultValue;
	}

	public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
		Property prop = get(category, name, defaultValue, comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]");
		int value;
		try {
			value = Integer.parseInt(prop.value.trim());
		} catch (NumberFormatException e) {
			value = defaultValue;
		}
		return Math.max(minValue, Math.min(maxValue, value));
	}

	public float getFloat(String name, String category, float defaultValue, float minValue, float maxValue, String comment) {
		Property prop = prop(category, name, 'D', Float.toString(defaultValue), null, comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]");
		float value;
		try {
			value = Float.parseFloat(prop.value.trim());
		} catch (NumberFormatException e) {
			value = defaultValue;
		}
		return Math.max(minValue, Math.min(maxValue, value));
	}

	public String getString(String name, String category, String defaultValue, String comment) {
		return prop(category, name, 'S', defaultValue, null, comment + " [default: " + defaultValue + "]").value;
	}

	public String[] getStringList(String name, String category, String[] defaultValues, String comment) {
		Property prop = prop(category, name, 'S', "", defaultValues.clone(), comment + " [default: " + Arrays.toString(defaultValues) + "]");
		return prop.list != null ? prop.list.clone() : new String[] { prop.value };
	}

	public void save() {
		List<String> lines = new ArrayList<String>();
		lines.add("# Configuration file");
		for (Map.Entry<String, ConfigCategory> cat : categories.entrySet()) {
			lines.add("");
			lines.add(quote(cat.getKey()) + " {");
			for (Map.Entry<String, Property> e : cat.getValue().entrySet()) {
				Property prop = e.getValue();
				if (!lines.get(lines.size() - 1).endsWith("{")) {
					lines.add("");
				}
				if (prop.comment != null) {
					for (String c : prop.comment.split("\n")) {
						lines.add("    # " + c);
					}
				}
				String head = "    " + prop.type + ":" + quote(e.getKey());
				if (prop.list != null) {
					lines.add(head + " <");
					for (String item : prop.list) {
						lines.add("        " + item);
					}
					lines.add("     >");
				} else {
					lines.add(head + "=" + prop.value);
				}
			}
			lines.add("}");
		}
		try {
			if (file.getParentFile() != null) {
				file.getParentFile().mkdirs();
			}
			Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new RuntimeException("Cannot write config " + file, e);
		}
	}
}
