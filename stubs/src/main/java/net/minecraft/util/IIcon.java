// Stand-in for the host game's IIcon: a sprite handed out by an IIconRegister; only what the mod calls.
package net.minecraft.util;

public interface IIcon {
	float func_94214_a(double u); // getInterpolatedU: u from 0 to 16 across the sprite, as a sheet coordinate

	float func_94207_b(double v); // getInterpolatedV

	float func_94209_e(); // getMinU

	float func_94212_f(); // getMaxU

	float func_94206_g(); // getMinV

	float func_94210_h(); // getMaxV
}
