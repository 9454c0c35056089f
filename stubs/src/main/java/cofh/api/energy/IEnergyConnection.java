// Stand-in for the CoFH RF API's IEnergyConnection: something that RF energy can flow into or out of.
package cofh.api.energy;

import net.minecraftforge.common.util.ForgeDirection;

public interface IEnergyConnection {
	boolean canConnectEnergy(ForgeDirection from);
}
