// Stand-in for the host game's block list: the blocks the host itself places.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDispenser;
import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;

/**
 * Each block is built once as an anonymous Block, with any hardness and resistance set at
 * construction, and registered under its game name. Only the redstone and iron blocks override
 * anything, and only the dispenser uses a block class. The game's liquids, sand, gravel, fire,
 * grass and sapling, by contrast, have classes of their own.
 */
public class Blocks {
	public static final Block field_150350_a = Block.register(new Block(Material.field_151579_a) {}.func_149663_c("air"), "minecraft:air");
	public static final Block field_150348_b = Block.register(new Block(Material.field_151576_e) {{ func_149711_c(1.5F); func_149752_b(10F); }}.func_149663_c("stone"), "minecraft:stone");
	/**
	 * Sand gets no hardness here, whereas the game's sand has 0.5.
	 */
	public static final Block field_150354_m = Block.register(new Block(Material.field_151595_p) {}.func_149663_c("sand"), "minecraft:sand");
	public static final Block field_150357_h = Block.register(new Block(Material.field_151576_e) {{ func_149722_s(); func_149752_b(6000000F); }}.func_149663_c("bedrock"), "minecraft:bedrock");
	public static final Block field_150355_j = Block.register(new Block(Material.field_151586_h) {{ func_149711_c(100F); }}.func_149663_c("water"), "minecraft:water");
	public static final Block field_150480_ab = Block.register(new Block(Material.field_151581_o) {}.func_149663_c("fire"), "minecraft:fire");
	public static final Block field_150432_aD = Block.register(new Block(Material.field_151588_w) {{ func_149711_c(0.5F); }}.func_149663_c("ice"), "minecraft:ice");
	public static final Block field_150431_aC = Block.register(new Block(Material.field_151597_y) {{ func_149711_c(0.1F); }}.func_149663_c("snow"), "minecraft:snow_layer");
	public static final Block field_150433_aE = Block.register(new Block(Material.field_151596_z) {{ func_149711_c(0.2F); }}.func_149663_c("snow"), "minecraft:snow");
	public static final Block field_150458_ak = Block.register(new Block(Material.field_151578_c) {{ func_149711_c(0.6F); }}.func_149663_c("farmland"), "minecraft:farmland");
	public static final Block field_150376_bx = Block.register(new Block(Material.field_151575_d) {{ func_149711_c(2F); func_149752_b(5F); }}.func_149663_c("woodSlab"), "minecraft:wooden_slab");
	public static final Block field_150402_ci = Block.register(new Block(Material.field_151576_e) {{ func_149711_c(5F); func_149752_b(10F); }}.func_149663_c("blockCoal"), "minecraft:coal_block");
	public static final Block field_150345_g = Block.register(new Block(Material.field_151585_k) {}.func_149663_c("sapling"), "minecraft:sapling");
	public static final Block field_150349_c = Block.register(new Block(Material.field_151577_b) {{ func_149711_c(0.6F); }}.func_149663_c("grass"), "minecraft:grass");
	public static final Block field_150346_d = Block.register(new Block(Material.field_151578_c) {{ func_149711_c(0.5F); }}.func_149663_c("dirt"), "minecraft:dirt");
	public static final Block field_150322_A = Block.register(new Block(Material.field_151576_e) {{ func_149711_c(0.8F); }}.func_149663_c("sandStone"), "minecraft:sandstone");
	public static final Block field_150351_n = Block.register(new Block(Material.field_151595_p) {{ func_149711_c(0.6F); }}.func_149663_c("gravel"), "minecraft:gravel");
	public static final Block field_150353_l = Block.register(new Block(Material.field_151587_i) {{ func_149711_c(100F); }}.func_149663_c("lava"), "minecraft:lava");
	public static final Block field_150358_i = Block.register(new Block(Material.field_151586_h) {{ func_149711_c(100F); }}.func_149663_c("water"), "minecraft:flowing_water");
	public static final Block field_150329_H = Block.register(new Block(Material.field_151582_l) {}.func_149663_c("tallgrass"), "minecraft:tallgrass");
	public static final Block field_150364_r = Block.register(new Block(Material.field_151575_d) {{ func_149711_c(2F); }}.func_149663_c("log"), "minecraft:log");
	public static final Block field_150362_t = Block.register(new Block(Material.field_151584_j) {{ func_149711_c(0.2F); }}.func_149663_c("leaves"), "minecraft:leaves");
	public static final Block field_150347_e = Block.register(new Block(Material.field_151576_e) {{ func_149711_c(2F); func_149752_b(10F); }}.func_149663_c("stonebrick"), "minecraft:cobblestone");
	public static final Block field_150343_Z = Block.register(new Block(Material.field_151576_e) {{ func_149711_c(50F); func_149752_b(2000F); }}.func_149663_c("obsidian"), "minecraft:obsidian");
	/** redstone_block: gives full power to each of its neighbours. */
	public static final Block field_150451_bX = Block.register(new Block(Material.field_151573_f) {
		@Override
		public int func_149709_b(IBlockAccess world, int x, int y, int z, int side) {
			return 15;
		}
	}.func_149711_c(5F).func_149663_c("blockRedstone"), "minecraft:redstone_block");
	/** iron_block: one of the blocks a beacon stands on. */
	public static final Block field_150339_S = Block.register(new Block(Material.field_151573_f) {
		@Override
		public boolean isBeaconBase(IBlockAccess world, int x, int y, int z, int beaconX, int beaconY, int beaconZ) {
			return true;
		}
	}.func_149711_c(5F).func_149663_c("blockIron"), "minecraft:iron_block");
	/** dispenser: dispenses its first stack when redstone power comes on. */
	public static final Block field_150367_z = Block.register(new BlockDispenser().func_149711_c(3.5F).func_149663_c("dispenser"), "minecraft:dispenser");
}
