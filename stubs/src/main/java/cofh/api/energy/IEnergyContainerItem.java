// Stand-in for the CoFH RF API's IEnergyContainerItem: an item whose stacks hold RF energy.
package cofh.api.energy;

import net.minecraft.item.ItemStack;

public interface IEnergyContainerItem {
	/** @return the energy taken (or that would be, when simulating) */
	int receiveEnergy(ItemStack container, int maxReceive, boolean simulate);

	/** @return the energy given (or that would be, when simulating) */
	int extractEnergy(ItemStack container, int maxExtract, boolean simulate);

	int getEnergyStored(ItemStack container);

	int getMaxEnergyStored(ItemStack container);
}
