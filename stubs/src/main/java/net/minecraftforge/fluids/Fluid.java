// Stand-in for Forge's Fluid: a fluid known by its name.
package net.minecraftforge.fluids;

import net.minecraft.util.IIcon;

public class Fluid {
	protected final String fluidName;

	public Fluid(String fluidName) {
		// The name is kept as given, while Forge's Fluid stores it lowercased.
		this.fluidName = fluidName;
	}

	protected int luminosity = 0;
	protected int density = 1000; // water's
	protected int viscosity = 1000; // water's
	protected IIcon stillIcon;
	protected IIcon flowingIcon;

	public String getName() {
		return fluidName;
	}

	public Fluid setLuminosity(int luminosity) {
		this.luminosity = luminosity;
		return this;
	}

	public Fluid setDensity(int density) {
		this.density = density;
		return this;
	}

	public Fluid setViscosity(int viscosity) {
		this.viscosity = viscosity;
		return this;
	}

	public Fluid setStillIcon(IIcon icon) {
		stillIcon = icon;
		return this;
	}

	public Fluid setFlowingIcon(IIcon icon) {
		flowingIcon = icon;
		return this;
	}
}
