// Stand-in for the host game's BlockDispenser: only its behaviour registry and facing; the stand-in places no dispensers.
package net.minecraft.block;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.RegistrySimple;

public class BlockDispenser {
	/** dispenseBehaviorRegistry: the behaviour for each item. */
	public static final RegistrySimple field_149943_a = new RegistrySimple();

	public static EnumFacing func_149937_b(int meta) { // getFacing: the low three bits of the metadata
		return EnumFacing.values()[(meta & 7) % 6];
	}
}
