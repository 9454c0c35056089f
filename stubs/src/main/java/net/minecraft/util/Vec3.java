// Stand-in for the host game's Vec3: a point or direction in the world.
package net.minecraft.util;

public class Vec3 {
	public double field_72450_a, field_72448_b, field_72449_c; // xCoord, yCoord, zCoord

	protected Vec3(double x, double y, double z) {
		field_72450_a = x;
		field_72448_b = y;
		field_72449_c = z;
	}

	public static Vec3 func_72443_a(double x, double y, double z) { // createVectorHelper
		return new Vec3(x, y, z);
	}

	public Vec3 func_72441_c(double x, double y, double z) { // addVector
		return func_72443_a(field_72450_a + x, field_72448_b + y, field_72449_c + z);
	}

	public String toString() {
		return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")";
	}
}
