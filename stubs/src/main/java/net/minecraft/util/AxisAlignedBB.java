// Stand-in for the host game's AxisAlignedBB: a box with the queries the host and the mod use.
package net.minecraft.util;

public class AxisAlignedBB {
	public double field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f; // minX minY minZ maxX maxY maxZ

	public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
		field_72340_a = x1;
		field_72338_b = y1;
		field_72339_c = z1;
		field_72336_d = x2;
		field_72337_e = y2;
		field_72334_f = z2;
	}

	public static AxisAlignedBB func_72330_a(double x1, double y1, double z1, double x2, double y2, double z2) { // getBoundingBox
		return new AxisAlignedBB(x1, y1, z1, x2, y2, z2);
	}

	public AxisAlignedBB func_72324_b(double x1, double y1, double z1, double x2, double y2, double z2) { // setBounds
		field_72340_a = x1;
		field_72338_b = y1;
		field_72339_c = z1;
		field_72336_d = x2;
		field_72337_e = y2;
		field_72334_f = z2;
		return this;
	}

	public AxisAlignedBB func_72314_b(double x, double y, double z) { // expand
		return new AxisAlignedBB(field_72340_a - x, field_72338_b - y, field_72339_c - z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
	}

	public AxisAlignedBB func_72321_a(double x, double y, double z) { // addCoord
		return new AxisAlignedBB(field_72340_a + Math.min(0, x), field_72338_b + Math.min(0, y), field_72339_c + Math.min(0, z), field_72336_d + Math.max(0, x), field_72337_e + Math.max(0, y), field_72334_f + Math.max(0, z));
	}

	public AxisAlignedBB func_72325_c(double x, double y, double z) { // getOffsetBoundingBox
		return new AxisAlignedBB(field_72340_a + x, field_72338_b + y, field_72339_c + z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
	}

	public AxisAlignedBB func_72317_d(double x, double y, double z) { // offset
		field_72340_a += x;
		field_72338_b += y;
		field_72339_c += z;
		field_72336_d += x;
		field_72337_e += y;
		field_72334_f += z;
		return this;
	}

	public boolean func_72326_a(AxisAlignedBB o) { // intersectsWith
		return o.field_72336_d > field_72340_a && o.field_72340_a < field_72336_d && o.field_72337_e > field_72338_b && o.field_72338_b < field_72337_e && o.field_72334_f > field_72339_c && o.field_72339_c < field_72334_f;
	}

	public AxisAlignedBB func_72329_c() { // copy
		return new AxisAlignedBB(field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f);
	}

	/** How far a box may move along y before it meets this one. */
	public double func_72323_b(AxisAlignedBB o, double d) { // calculateYOffset
		if (o.field_72336_d <= field_72340_a || o.field_72340_a >= field_72336_d || o.field_72334_f <= field_72339_c || o.field_72339_c >= field_72334_f)
			return d;
		if (d > 0 && o.field_72337_e <= field_72338_b)
			d = Math.min(d, field_72338_b - o.field_72337_e);
		if (d < 0 && o.field_72338_b >= field_72337_e)
			d = Math.max(d, field_72337_e - o.field_72338_b);
		return d;
	}

	public double func_72316_a(AxisAlignedBB o, double d) { // calculateXOffset
		if (o.field_72337_e <= field_72338_b || o.field_72338_b >= field_72337_e || o.field_72334_f <= field_72339_c || o.field_72339_c >= field_72334_f)
			return d;
		if (d > 0 && o.field_72336_d <= field_72340_a)
			d = Math.min(d, field_72340_a - o.field_72336_d);
		if (d < 0 && o.field_72340_a >= field_72336_d)
			d = Math.max(d, field_72336_d - o.field_72340_a);
		return d;
	}

	public double func_72322_c(AxisAlignedBB o, double d) { // calculateZOffset
		if (o.field_72336_d <= field_72340_a || o.field_72340_a >= field_72336_d || o.field_72337_e <= field_72338_b || o.field_72338_b >= field_72337_e)
			return d;
		if (d > 0 && o.field_72334_f <= field_72339_c)
			d = Math.min(d, field_72339_c - o.field_72334_f);
		if (d < 0 && o.field_72339_c >= field_72334_f)
			d = Math.max(d, field_72334_f - o.field_72339_c);
		return d;
	}

	public String toString() {
		return "box[" + field_72340_a + ", " + field_72338_b + ", " + field_72339_c + " -> " + field_72336_d + ", " + field_72337_e + ", " + field_72334_f + "]";
	}
}
