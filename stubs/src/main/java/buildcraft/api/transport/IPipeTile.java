// Stand-in for BuildCraft's IPipeTile: only the kinds of pipe.
package buildcraft.api.transport;

public interface IPipeTile {
	enum PipeType {
		ITEM, FLUID, POWER, STRUCTURE
	}
}
