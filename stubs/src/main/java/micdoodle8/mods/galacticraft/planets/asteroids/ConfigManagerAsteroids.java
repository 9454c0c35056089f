// Stand-in for Galacticraft Planets' asteroids config: only the setting the mod reads, at Galacticraft's default.
package micdoodle8.mods.galacticraft.planets.asteroids;

public class ConfigManagerAsteroids {
	public static int dimensionIDAsteroids = -30;
}
