/*
 * A spider-ball rail as a plain block: it has no collision box, is not an opaque or normal cube,
 * and is drawn with the RenderSpiderRail model. Twenty-four public methods each fix one face and
 * one of the four sides at right angles to it, then pass them to canConnect. That method looks
 * only at the neighbour across the side and at the block one step past that neighbour in the
 * face's direction, never at the block at x, y, z itself.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.MC3CreativeTabs;
import cylatec.client.renderers.block.RenderSpiderRail;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Spider-ball rail. It has no collision: a morph ball inside it hugs the nearest solid face around
 * the block and rolls along it (Util.movePlayerSpiderball). Each canConnect<Face><Side>
 * tells whether the rail on that face leads on across the block's edge on that side.
 */
public class SpiderRail extends Block {

	public SpiderRail() {
		super(Material.field_151594_q);
		func_149711_c(0.7F);
		func_149672_a(Block.field_149777_j);
		func_149658_d("mc3:spider_rail");
		func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		// Returning null adds no box for this block, so a player in morph ball can sit inside the
		// rail's space.
		return null;
	}

	@Override
	public boolean func_149662_c() {
		// Not opaque, so the faces of the solid blocks the rail lies against are still drawn.
		return false;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}

	/**
	 * The rail on face goes on past the side when the block there is another rail, when that block
	 * is solid towards this one (an inside corner: the rail turns onto it), or when the rail wraps
	 * round the edge into the block beyond it on the face side (an outside corner).
	 */
	protected boolean canConnect(World world, int x, int y, int z, ForgeDirection face, ForgeDirection side) {
		// This is the neighbour across the side; for example, side WEST from (10, 64, 5) gives (9,
		// 64, 5).
		int sx = x + side.offsetX;
		int sy = y + side.offsetY;
		int sz = z + side.offsetZ;
		// The first test to pass returns true, so the three cases are checked in this order.
		if (world.func_147439_a(sx, sy, sz) instanceof SpiderRail)
			return true;
		// The neighbour's face is tested as turned back towards this block; for side WEST that is
		// its EAST face.
		if (world.isSideSolid(sx, sy, sz, side.getOpposite()))
			return true;
		// This is the diagonal block; for face UP and side WEST from (10, 64, 5) it is (9, 65, 5).
		// Only a rail there counts, not any other solid block.
		return world.func_147439_a(sx + face.offsetX, sy + face.offsetY, sz + face.offsetZ) instanceof SpiderRail;
	}

	public boolean canConnectUpWest(World world, int x, int y, int z) {
		// The diagonal checked here is the block above the west neighbour.
		return canConnect(world, x, y, z, ForgeDirection.UP, ForgeDirection.WEST);
	}

	public boolean canConnectUpEast(World world, int x, int y, int z) {
		return canConnect(world, x, y, z, ForgeDirection.UP, ForgeDirection.EAST);
	}

	public boolean canConnectUpNorth(World world, int x, int y, int z) {
		return canConnect(world, x, y, z, ForgeDirection.UP, ForgeDirection.NORTH);
	}

	public boolean canConnectUpSouth(World world, int x, int y, int z) {
		return canConnect(world, x, y, z, ForgeDirection.UP, ForgeDirection.SOUTH);
	}

	public boolean canConnectDownWest(World world, int x, int y, int z) {
		// For DOWN the diagonal is below the neighbour; for west from (10, 64, 5) that is (9, 63,
		// 5).
		return canConnect(world, x, y, z, ForgeDirection.DOWN, ForgeDirection.WEST);
	}

	public boolean canConnectDownEast(World world, int x, int y, int z) {
		return canConnect(world, x, y, z, ForgeDirection.DOWN, ForgeDirection.EAST);
	}

	public boolean canConnectDownNorth(World world, int x, int y, int z) {
		return canConnect(world, x, y, z, ForgeDirection.DOWN, ForgeDirection.NORTH);
	}

	public boolean canConnectDownSouth(World world, int x, int y, int z) {
		return canConnect(world, x, y, z, ForgeDirection.DOWN, ForgeDirection.SOUTH);
	}

	public boolean canConnectSouthWest(World world, int x, int y, int z) {
		// For a side face the diagonal stays level; south face and west side from (10, 64, 5) give
		// (9, 64, 6).
		return canConnect(world, x, y, z, ForgeDirection.SOUTH, ForgeDirection.WEST);
	}

	public boolean canConnectSouthEast(World world, int x, int y, int z) {
		return canConnect(world, x, y, z, ForgeDirection.SOUTH, ForgeDirection.EAST);
	}

	public boolean canConnectSouthDown(World world, int x, int y, int z) {
		// With a vertical side the neighbour is below or above, here (x, y - 1, z), and the
		// diagonal is (x, y - 1, z + 1).
		return canConnect(world, x, y, z, ForgeDirection.SOUTH, ForgeDirection.DOWN);
	}

	public boolean canConnectSouthUp(World world, int x, int y, int z) {
		return canConnect(world, x, y, z, ForgeDirection.SOUTH, ForgeDirection.UP);
	}

	public boolean canConnectNorthWest(World world, int x, int y, int z) {
		return canConnect(world, x, y, z, ForgeDirection.NORTH, ForgeDirection.WEST);
	}

	public boolean canConnectNorthEast(World world, int x, int y, int z) {
		return canConnect(world, x, y, z, ForgeDirection.NORTH, ForgeDirection.EAST);
	}

	public boolean canConnectNorthDown(World world, int x, int y, int z) {
		return canConnect(world, x, y, z, ForgeDirection.NORTH, ForgeDirection.DOWN);
	}

	public boolean canConnectNorthUp(World world, int x, int y, int z) {
		return canConnect(world, x, y, z, ForgeDirection.NORTH, ForgeDirection.UP);
	}

	public boolean canConnectEastDown(World world, int x, int y, int z) {
		// For the east face and the down side the diagonal is (x + 1, y - 1, z).
		return canConnect(world, x, y, z, ForgeDirection.EAST, ForgeDirection.DOWN);
	}

	public boolean canConnectEastUp(World world, int x, int y, int z) {
		return canConnect(world, x, y, z, ForgeDirection.EAST, ForgeDirection.UP);
	}

	public boolean canConnectEastNorth(World world, int x, int y, int z) {
		return canConnect(world, x, y, z, ForgeDirection.EAST, ForgeDirection.NORTH);
	}

	public boolean canConnectEastSouth(World world, int x, int y, int z) {
		return canConnect(world, x, y, z, ForgeDirection.EAST, ForgeDirection.SOUTH);
	}

	public boolean canConnectWestDown(World world, int x, int y, int z) {
		return canConnect(world, x, y, z, ForgeDirection.WEST, ForgeDirection.DOWN);
	}

	public boolean canConnectWestUp(World world, int x, int y, int z) {
		return canConnect(world, x, y, z, ForgeDirection.WEST, ForgeDirection.UP);
	}

	public boolean canConnectWestNorth(World world, int x, int y, int z) {
		// For the west face and the north side the neighbour is (x, y, z - 1) and the diagonal is
		// (x - 1, y, z - 1).
		return canConnect(world, x, y, z, ForgeDirection.WEST, ForgeDirection.NORTH);
	}

	public boolean canConnectWestSouth(World world, int x, int y, int z) {
		return canConnect(world, x, y, z, ForgeDirection.WEST, ForgeDirection.SOUTH);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public int func_149645_b() {
		// The render type comes from RenderSpiderRail and exists only on the client, as the
		// annotation marks.
		return RenderSpiderRail.modelID;
	}
}
