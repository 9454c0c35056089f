/*
 * Gives a pipe's world and block position, and lets callers ask whether a side connects or is
 * valid.
 */
package cylatec.tileentity.transport;

import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public interface IPipe{

	public abstract World world();
	public abstract int x();
	public abstract int y();
	public abstract int z();
	public abstract boolean connects(ForgeDirection d);
	public abstract boolean isSideValid(ForgeDirection d);

}
