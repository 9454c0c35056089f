// Stand-in for the host game's item list: the vanilla items the mod names.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemBucket;

/**
 * Most entries here are plain Items, while the game gives its bow, iron chestplate, ender pearl,
 * lava bucket and spawn egg classes of their own.
 */
public class Items {
	public static final Item field_151042_j = register(new Item().func_77655_b("ingotIron"), "minecraft:iron_ingot"); // iron_ingot
	public static final Item field_151031_f = register(new Item().func_77655_b("bow"), "minecraft:bow"); // bow
	public static final Item field_151032_g = register(new Item().func_77655_b("arrow"), "minecraft:arrow"); // arrow
	public static final Item field_151030_Z = register(new Item().func_77655_b("chestplateIron"), "minecraft:iron_chestplate"); // iron_chestplate
	public static final Item field_151133_ar = register(new ItemBucket(Blocks.field_150350_a).func_77655_b("bucket"), "minecraft:bucket"); // bucket, empty
	public static final Item field_151079_bi = register(new Item().func_77655_b("enderPearl"), "minecraft:ender_pearl"); // ender_pearl
	public static final Item field_151055_y = register(new Item().func_77655_b("stick"), "minecraft:stick"); // stick
	public static final Item field_151044_h = register(new Item().func_77655_b("coal"), "minecraft:coal"); // coal
	public static final Item field_151129_at = register(new Item().func_77655_b("bucketLava").func_77642_a(field_151133_ar), "minecraft:lava_bucket"); // lava_bucket, emptied into a bucket
	public static final Item field_151072_bj = register(new Item().func_77655_b("blazeRod"), "minecraft:blaze_rod"); // blaze_rod

	private static Item register(Item item, String name) {
		Item.register(item, name);
		return item;
	}

	public static final Item field_151063_bx = register(new Item().func_77655_b("monsterPlacer"), "minecraft:spawn_egg"); // spawn_egg
}
