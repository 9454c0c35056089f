package cylatec.compat.magicalcrops;

import cylatec.api.MC3CreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.item.ItemSeeds;

/**
 * Seeds that plant their MagicCrop on the soil block, and become that crop's seed drop.
 */
public class MagicSeeds extends ItemSeeds
{
	public MagicSeeds(MagicCrop crop, Block soil, String name)
	{
		super(crop, soil);
		crop.seeds = this;
		func_77637_a(MC3CreativeTabs.MetroidCubedMaterials);
		func_111206_d("mc3:compat/magicalcrops/" + name + "seeds");
	}
}
