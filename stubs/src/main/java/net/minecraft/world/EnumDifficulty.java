// Stand-in for the host game's EnumDifficulty: how hard the game is.
package net.minecraft.world;

public enum EnumDifficulty {
	PEACEFUL, EASY, NORMAL, HARD
}
