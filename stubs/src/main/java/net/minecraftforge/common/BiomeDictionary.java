// Stand-in for Forge's BiomeDictionary: the biomes sorted by type.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.world.biome.BiomeGenBase;

public class BiomeDictionary {
	/** The biomes of each type by the type's ordinal; a type's list is made when a biome first gets it. */
	private static ArrayList<BiomeGenBase>[] typeInfoList = new ArrayList[Type.values().length];

	public enum Type {
		HOT, COLD, WET, DRY, DEAD, FOREST, PLAINS, MOUNTAIN, SWAMP, SANDY, SNOWY;

		/** Types a biome of this type has as well. */
		private final List<Type> subTags;

		private Type(Type... subTags) {
			this.subTags = Arrays.asList(subTags);
		}
	}

	/** Gives the biome the types and their subtypes. */
	public static boolean registerBiomeType(BiomeGenBase biome, Type... types) {
		Set<Type> all = new LinkedHashSet<Type>();
		for (Type type : types) {
			all.add(type);
			all.addAll(type.subTags);
		}
		for (Type type : all) {
			if (typeInfoList[type.ordinal()] == null)
				typeInfoList[type.ordinal()] = new ArrayList<BiomeGenBase>();
			typeInfoList[type.ordinal()].add(biome);
		}
		return true;
	}

	public static boolean isBiomeOfType(BiomeGenBase biome, Type type) {
		List<BiomeGenBase> list = typeInfoList[type.ordinal()];
		return list != null && list.contains(biome);
	}
}
