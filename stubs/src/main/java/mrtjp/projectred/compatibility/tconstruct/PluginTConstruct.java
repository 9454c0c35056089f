// Stand-in for Project Red's TConstruct plugin: only its molten redstone fluid.
package mrtjp.projectred.compatibility.tconstruct;

import net.minecraftforge.fluids.Fluid;

public class PluginTConstruct {
	private static final Fluid moltenRedstone = new Fluid("redstone.molten");

	public static Fluid moltenRedstoneFluid() {
		return moltenRedstone;
	}
}
