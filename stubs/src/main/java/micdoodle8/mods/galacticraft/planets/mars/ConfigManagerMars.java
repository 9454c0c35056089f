// Stand-in for Galacticraft Planets' Mars config: only the setting the mod reads, at Galacticraft's default.
package micdoodle8.mods.galacticraft.planets.mars;

public class ConfigManagerMars {
	public static int dimensionIDMars = -29;
}
