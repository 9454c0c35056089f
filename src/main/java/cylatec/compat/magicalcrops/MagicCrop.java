package cylatec.compat.magicalcrops;

import net.minecraft.block.BlockCrops;
import net.minecraft.item.Item;

/**
 * A crop planted from its MagicSeeds. Grown, it gives its essence instead of wheat.
 */
public class MagicCrop extends BlockCrops
{
	public final Item essence;
	/**
	 * Set by the MagicSeeds made for this crop, which are made after it.
	 */
	public MagicSeeds seeds;
	
	public MagicCrop(Item essence, String name)
	{
		this.essence = essence;
		func_149658_d("mc3:compat/magicalcrops/" + name + "crop");
	}
	
	@Override
	protected Item func_149866_i()
	{
		return seeds;
	}
	
	@Override
	protected Item func_149865_P()
	{
		return essence;
	}
}
