// Stand-in for CodeChicken Lib's IndexedCuboid6: a box with the thing it belongs to, for ray tracing.
package codechicken.lib.raytracer;

import codechicken.lib.vec.Cuboid6;

public class IndexedCuboid6 extends Cuboid6 {
	public Object data;

	public IndexedCuboid6(Object data, Cuboid6 box) {
		super(box.min.x, box.min.y, box.min.z, box.max.x, box.max.y, box.max.z);
		this.data = data;
	}
}
