// Stand-in for the host game's EnumCreatureType: the kinds of creature a biome lists for spawning.
package net.minecraft.entity;

public enum EnumCreatureType {
	monster, creature, ambient, waterCreature
}
