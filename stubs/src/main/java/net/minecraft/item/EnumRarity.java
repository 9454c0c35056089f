// Stand-in for the host game's EnumRarity: how rare an item is, which colours its name.
package net.minecraft.item;

public enum EnumRarity {
	common, rare;
}
