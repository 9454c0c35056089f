// Stand-in for CodeChicken Lib's Vector3: a point or offset in doubles.
package codechicken.lib.vec;

public class Vector3 {
	public double x, y, z;

	public Vector3(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
