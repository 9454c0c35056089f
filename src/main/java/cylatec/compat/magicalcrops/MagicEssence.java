package cylatec.compat.magicalcrops;

import cylatec.api.MC3CreativeTabs;

import net.minecraft.item.Item;

/**
 * The essence a grown MagicCrop gives. Nine of it craft into the crop's material.
 */
public class MagicEssence extends Item
{
	public MagicEssence(String name)
	{
		func_77637_a(MC3CreativeTabs.MetroidCubedMaterials);
		func_111206_d("mc3:compat/magicalcrops/" + name + "essence");
	}
}
