package cylatec.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * A light aura: up to three nested spheres around the block, one radius each. The prev values are
 * the radii of the last tick, so the renderer can blend between ticks.
 */
public class TileEntityLightAura extends TileEntity
{
	public float prevSize = 0;
	public float size = 0;
	public float prevSize2 = 0;
	public float size2 = 0;
	public float prevSize3 = 0;
	public float size3 = 0;

	@Override
	public void func_145845_h()
	{
		prevSize = size;
		prevSize2 = size2;
		prevSize3 = size3;
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		// A loaded aura starts at rest, with nothing to blend from.
		prevSize = size = tag.func_74760_g("size");
		prevSize2 = size2 = tag.func_74760_g("size2");
		prevSize3 = size3 = tag.func_74760_g("size3");
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		tag.func_74776_a("size", size);
		tag.func_74776_a("size2", size2);
		tag.func_74776_a("size3", size3);
	}
}
