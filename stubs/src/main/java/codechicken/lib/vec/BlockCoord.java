// Stand-in for CodeChicken Lib's BlockCoord: the position of a block.
package codechicken.lib.vec;

public class BlockCoord {
	public int x, y, z;

	public BlockCoord(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
