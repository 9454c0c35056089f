package cylatec.api.util;

import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Vec3;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * A line segment from an origin along a delta, tested against boxes.
 */
public class Ray
{
	private final double x, y, z;
	private final double dx, dy, dz;
	
	public Ray(Vec3 origin, Vec3 delta)
	{
		x = origin.field_72450_a;
		y = origin.field_72448_b;
		z = origin.field_72449_c;
		dx = delta.field_72450_a;
		dy = delta.field_72448_b;
		dz = delta.field_72449_c;
	}
	
	/**
	 * Tests the box against the segment from the origin to origin + delta. A box that only touches
	 * the segment counts as hit.
	 * 
	 * @return  Where the segment enters the box, or null if it misses the box
	 */
	public IntersectData intersectPointsLength(AxisAlignedBB box)
	{
		// The segment's part inside the box lies between the latest entry into and the earliest
		// exit out of the three pairs of planes.
		double near = Double.NEGATIVE_INFINITY;
		double far = Double.POSITIVE_INFINITY;
		ForgeDirection side = ForgeDirection.UNKNOWN;
		
		double[] o = { x, y, z };
		double[] d = { dx, dy, dz };
		double[] min = { box.field_72340_a, box.field_72338_b, box.field_72339_c };
		double[] max = { box.field_72336_d, box.field_72337_e, box.field_72334_f };
		// The side a ray moving up an axis enters through, then the one moving down it enters
		// through.
		ForgeDirection[] low = { ForgeDirection.WEST, ForgeDirection.DOWN, ForgeDirection.NORTH };
		ForgeDirection[] high = { ForgeDirection.EAST, ForgeDirection.UP, ForgeDirection.SOUTH };
		
		for (int i = 0;  i < 3;  i++)
		{
			if (d[i] == 0)
			{
				// Parallel to this pair of planes: it must run between them.
				if (o[i] < min[i] || o[i] > max[i])  return null;
				continue;
			}
			
			double enter, exit;
			ForgeDirection face;
			if (d[i] > 0)
			{	enter = (min[i] - o[i]) / d[i];
				exit = (max[i] - o[i]) / d[i];
				face = low[i];		}
			else
			{	enter = (max[i] - o[i]) / d[i];
				exit = (min[i] - o[i]) / d[i];
				face = high[i];		}
			
			if (enter > near)
			{
				near = enter;
				side = face;
			}
			if (exit < far)  far = exit;
		}
		
		if (near > far || far < 0 || near > 1)  return null;
		
		// Starting inside the box: there is no side it was entered through.
		if (near < 0)  return new IntersectData(0, ForgeDirection.UNKNOWN);
		return new IntersectData(near, side);
	}
}
