package cylatec.api.data;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * A lock-on point in world coordinates, with its type and its reticle. The HUD draws the reticle
 * centred on the origin and scaled by 130 over the point's distance.
 */
public abstract class LockData {
	public final double x, y, z;
	public final LockType type;

	protected LockData(double x, double y, double z, LockType type) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.type = type;
	}

	/**
	 * Draws the reticle of a point that can be locked onto. The caller sets the colour.
	 */
	@SideOnly(Side.CLIENT)
	public abstract void renderIcon(float ticks);

	/**
	 * Draws the reticle of the point that is locked onto. The caller sets the colour.
	 */
	@SideOnly(Side.CLIENT)
	public abstract void renderLockedIcon(float ticks);
}
