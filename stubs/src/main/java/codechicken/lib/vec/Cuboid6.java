// Stand-in for CodeChicken Lib's Cuboid6: a box from its low corner to its high corner.
package codechicken.lib.vec;

public class Cuboid6 {
	public Vector3 min, max;

	public Cuboid6(double minx, double miny, double minz, double maxx, double maxy, double maxz) {
		min = new Vector3(minx, miny, minz);
		max = new Vector3(maxx, maxy, maxz);
	}
}
