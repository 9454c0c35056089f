/*
 * Pipe that is also a sided inventory, exposing its traveling stacks and which directions accept
 * input or output.
 */
package cylatec.tileentity.transport;

import java.util.List;

import net.minecraft.inventory.ISidedInventory;
import net.minecraftforge.common.util.ForgeDirection;

public interface IItemPipe extends IPipe, ISidedInventory {
	
	public abstract List<TravelingStack> stacks();
	
	public abstract boolean canInput(ForgeDirection d);
	
	public abstract boolean canOutput(ForgeDirection d);
	
}
