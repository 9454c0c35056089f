// Stand-in for Galacticraft's IGalacticraftWorldProvider: a Galacticraft world's provider; only the heat its thermal check reads.
package micdoodle8.mods.galacticraft.api.world;

public interface IGalacticraftWorldProvider {
	/** How hot (above 0) or cold (below 0) the world is for a player; 0 is mild. */
	float getThermalLevelModifier();
}
