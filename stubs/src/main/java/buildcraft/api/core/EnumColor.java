// Stand-in for BuildCraft's EnumColor: the sixteen colours items in pipes may carry.
package buildcraft.api.core;

public enum EnumColor {
	BLACK, RED, GREEN, BROWN, BLUE, PURPLE, CYAN, LIGHT_GRAY, GRAY, PINK, LIME, YELLOW, LIGHT_BLUE, MAGENTA, ORANGE, WHITE;
}
