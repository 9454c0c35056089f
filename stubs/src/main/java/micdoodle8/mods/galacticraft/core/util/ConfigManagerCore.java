// Stand-in for Galacticraft Core's config: only the setting the mod reads, at Galacticraft's default.
package micdoodle8.mods.galacticraft.core.util;

public class ConfigManagerCore {
	public static int idDimensionMoon = -28;
}
