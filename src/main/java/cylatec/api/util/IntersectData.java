package cylatec.api.util;

import net.minecraft.entity.Entity;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * One hit of a Ray on a box: where along the ray the box is entered and through which side, and
 * what the box belongs to (an entity, or the block at bX, bY, bZ).
 */
public class IntersectData
{
	/**
	 * Where the ray enters the box, as a fraction of the ray's delta: 0 at the origin, 1 at the
	 * end. A ray that starts inside the box enters at 0.
	 */
	public final double d1;
	
	/**
	 * The side of the box the ray enters through, UNKNOWN when it starts inside the box.
	 */
	public final ForgeDirection side1;
	
	/**
	 * The entity whose box was hit, or null.
	 */
	public Entity entity;
	
	/**
	 * True when the box belongs to the block at bX, bY, bZ.
	 */
	public boolean isBlock;
	public int bX, bY, bZ;
	
	public IntersectData(double d1, ForgeDirection side1)
	{
		this.d1 = d1;
		this.side1 = side1;
	}
	
	public void setEntity(Entity entity)
	{
		this.entity = entity;
	}
	
	public void setBlock(int x, int y, int z)
	{
		isBlock = true;
		bX = x;
		bY = y;
		bZ = z;
	}
}
