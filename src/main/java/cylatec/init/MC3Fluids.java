package cylatec.init;

import cpw.mods.fml.common.registry.GameRegistry;

import cylatec.MetroidEventHandler;
import cylatec.blocks.DarkWater;
import cylatec.blocks.LiquidPhazon;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBucket;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

/**
 * The mod's fluids, their blocks and their buckets. Each field stays null until init assigns it.
 */
public class MC3Fluids
{
	public static Fluid darkWater, phazon;
	public static Block waterDark, liquidPhazon;
	public static Item bucketDarkWater, bucketPhazon;

	/**
	 * Runs at pre-init, before MC3Blocks.init. Each source block is mapped to its filled bucket in
	 * MetroidEventHandler.buckets, so an empty bucket picks it up.
	 */
	public static void init()
	{
		darkWater = new Fluid("darkwater");
		FluidRegistry.registerFluid(darkWater);
		// Phazon glows and is thicker than water.
		phazon = new Fluid("phazon").setLuminosity(12).setDensity(1500).setViscosity(1500);
		FluidRegistry.registerFluid(phazon);

		waterDark = MC3Blocks.addBlock(new DarkWater(darkWater, Material.field_151586_h), "darkwater");
		liquidPhazon = MC3Blocks.addBlock(new LiquidPhazon(phazon, Material.field_151586_h), "liquidphazon");

		bucketDarkWater = addBucket(waterDark, "mc3:bucket_darkwater", "bucketdarkwater");
		bucketPhazon = addBucket(liquidPhazon, "mc3:bucket_phazon", "bucketphazon");
	}

	/**
	 * A bucket that places the fluid block and empties back into a plain bucket, registered like
	 * MC3Items.addItem.
	 */
	private static Item addBucket(Block fluid, String texture, String name)
	{
		Item bucket = new ItemBucket(fluid).func_77642_a(Items.field_151133_ar).func_111206_d(texture).func_77655_b(name);
		GameRegistry.registerItem(bucket, name);
		MetroidEventHandler.buckets.put(fluid, bucket);
		return bucket;
	}
}
