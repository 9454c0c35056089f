// Stand-in for the host game's Block: a name, a material and a full-cube box when solid.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.util.IIcon;

public class Block {
	/** Host side: blocks by registered name ("minecraft:stone"). */
	public static final Map<String, Block> byName = new HashMap<String, Block>();
	/** Host side: blocks by id, in the order they were registered. */
	private static final List<Block> byId = new ArrayList<Block>();
	protected float field_149782_v; // blockHardness
	protected float field_149781_w; // blockResistance
	protected final Material field_149764_J; // blockMaterial
	private String unlocalizedName = "";
	protected double field_149759_B, field_149760_C, field_149754_D; // minX, minY, minZ of the block's bounds
	protected double field_149755_E = 1, field_149756_F = 1, field_149757_G = 1; // maxX, maxY, maxZ

	/** Host side: registers a block under a name. */
	public static Block register(Block block, String name) {
		byName.put(name, block);
		byId.add(block);
		return block;
	}

	protected Block(Material material) {
		this.field_149764_J = material;
	}

	public Block func_149663_c(String name) { // setBlockName
		unlocalizedName = name;
		return this;
	}

	public String func_149739_a() { // getUnlocalizedName
		return "tile." + unlocalizedName;
	}

	public Material func_149688_o() { // getMaterial
		return field_149764_J;
	}

	/** Sets the bounds for the block at that place; a block whose bounds never change does nothing. */
	public void func_149719_a(IBlockAccess world, int x, int y, int z) { // setBlockBoundsBasedOnState
	}

	public final double func_149704_x() { // getBlockBoundsMinX
		return field_149759_B;
	}

	public final double func_149665_z() { // getBlockBoundsMinY
		return field_149760_C;
	}

	public final double func_149706_B() { // getBlockBoundsMinZ
		return field_149754_D;
	}

	public final double func_149753_y() { // getBlockBoundsMaxX
		return field_149755_E;
	}

	public final double func_149669_A() { // getBlockBoundsMaxY
		return field_149756_F;
	}

	public final double func_149693_C() { // getBlockBoundsMaxZ
		return field_149757_G;
	}

	/** The box an entity collides with, or null. */
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		return field_149764_J.func_76220_a() ? AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1) : null;
	}

	/** Adds the block's collision box to the list when it meets the mask. */
	public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB mask, List list, Entity entity) { // addCollisionBoxesToList
		AxisAlignedBB box = func_149668_a(world, x, y, z);
		if (box != null && mask.func_72326_a(box))
			list.add(box);
	}

	public boolean func_149703_v() { // isCollidable: only air is not
		return field_149764_J != Material.field_151579_a;
	}

	public static Block func_149634_a(Item item) { // getBlockFromItem: air for an item that is no block
		return item instanceof ItemBlock ? ((ItemBlock) item).field_150939_a : Blocks.field_150350_a;
	}

	public static int func_149682_b(Block block) { // getIdFromBlock
		return byId.indexOf(block);
	}

	public static Block func_149684_b(String name) { // getBlockFromName: "stone" means "minecraft:stone"; null for an unknown name
		return byName.get(name.indexOf(':') < 0 ? "minecraft:" + name : name);
	}

	protected String field_149768_d; // textureName

	public Block func_149658_d(String name) { // setBlockTextureName
		field_149768_d = name;
		return this;
	}

	public static Block func_149729_e(int id) { // getBlockById: air for an unknown id
		return id >= 0 && id < byId.size() ? byId.get(id) : byId.get(0);
	}

	protected Block func_149711_c(float hardness) { // setHardness
		field_149782_v = hardness;
		if (field_149781_w < hardness * 5F)
			field_149781_w = hardness * 5F;
		return this;
	}

	protected Block func_149752_b(float resistance) { // setResistance
		field_149781_w = resistance * 3F;
		return this;
	}

	protected Block func_149722_s() { // setBlockUnbreakable
		return func_149711_c(-1F);
	}

	public float func_149712_f(World world, int x, int y, int z) { // getBlockHardness: -1 for unbreakable
		return field_149782_v;
	}

	/** Forge. */
	public float getExplosionResistance(Entity exploder, World world, int x, int y, int z, double explosionX, double explosionY, double explosionZ) {
		return field_149781_w / 5F;
	}

	/** Forge: whether a beacon may stand on this block; none of the stand-in's own blocks are the game's beacon bases. */
	public boolean isBeaconBase(IBlockAccess world, int x, int y, int z, int beaconX, int beaconY, int beaconZ) {
		return false;
	}

	/** Forge: whether the block keeps a tile entity at its place; the stand-in world makes it when the block is set. */
	public boolean hasTileEntity(int metadata) {
		return this instanceof ITileEntityProvider;
	}

	/** Forge. */
	public TileEntity createTileEntity(World world, int metadata) {
		return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, metadata) : null;
	}

	private CreativeTabs tab;

	public Block func_149647_a(CreativeTabs tab) { // setCreativeTab
		this.tab = tab;
		return this;
	}

	public int func_149645_b() { // getRenderType: 0 is the plain cube
		return 0;
	}

	public boolean func_149662_c() { // isOpaqueCube: here a block is an opaque cube when its material is solid
		return field_149764_J.func_76220_a();
	}

	protected IIcon field_149761_L; // blockIcon

	public IIcon func_149691_a(int side, int meta) { // getIcon
		return field_149761_L;
	}

	public IIcon func_149733_h(int side) { // getBlockTextureFromSide
		return func_149691_a(side, 0);
	}
}
