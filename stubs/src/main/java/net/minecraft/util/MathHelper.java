// Stand-in for the host game's MathHelper: rounding, roots and the sine table's functions.
package net.minecraft.util;

public class MathHelper {
	public static float func_76126_a(float value) { // sin
		return (float) Math.sin(value);
	}

	public static float func_76134_b(float value) { // cos
		return (float) Math.cos(value);
	}

	public static float func_76133_a(double value) { // sqrt_double
		return (float) Math.sqrt(value);
	}

	public static int func_76141_d(float value) { // floor_float
		int i = (int) value;
		return value < i ? i - 1 : i;
	}

	public static float func_76131_a(float value, float min, float max) { // clamp_float
		return value < min ? min : value > max ? max : value;
	}

	public static int func_76128_c(double value) { // floor_double
		return (int) Math.floor(value);
	}

	public static int func_76143_f(double value) { // ceiling_double_int
		return (int) Math.ceil(value);
	}

	public static float func_76129_c(float value) { // sqrt_float
		return (float) Math.sqrt(value);
	}

	public static double func_76132_a(double a, double b) { // abs_max: the larger of the two sizes
		return Math.max(Math.abs(a), Math.abs(b));
	}

	public static float func_76142_g(float angle) { // wrapAngleTo180_float: into -180 .. 180
		angle %= 360F;
		if (angle >= 180F)
			angle -= 360F;
		if (angle < -180F)
			angle += 360F;
		return angle;
	}
}
