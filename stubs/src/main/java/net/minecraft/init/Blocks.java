// Stand-in for the host game's block list: the blocks the host itself places.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {
	public static final Block field_150350_a = Block.register(new Block(Material.field_151579_a) {}.func_149663_c("air"), "minecraft:air");
	public static final Block field_150348_b = Block.register(new Block(Material.field_151576_e) {}.func_149663_c("stone"), "minecraft:stone");
	public static final Block field_150357_h = Block.register(new Block(Material.field_151576_e) {}.func_149663_c("bedrock"), "minecraft:bedrock");
}
