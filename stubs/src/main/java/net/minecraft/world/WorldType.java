// Stand-in for the host game's WorldType: the kind of terrain a world was made with, by name.
package net.minecraft.world;

public class WorldType {
	public static final WorldType field_77137_b = new WorldType("default"); // DEFAULT

	/** Host side: the type's name. */
	public final String name;

	public WorldType(String name) {
		this.name = name;
	}
}
