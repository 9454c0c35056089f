// Stand-in for the host game's Block: a name, a material and a full-cube box when solid.
package net.minecraft.block;

import net.minecraft.util.MovingObjectPosition;
import net.minecraft.item.ItemStack;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.block.material.MapColor;
import java.util.Random;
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

	public Block func_149711_c(float hardness) { // setHardness
		field_149782_v = hardness;
		if (field_149781_w < hardness * 5F)
			field_149781_w = hardness * 5F;
		return this;
	}

	public Block func_149752_b(float resistance) { // setResistance
		field_149781_w = resistance * 3F;
		return this;
	}

	public Block func_149722_s() { // setBlockUnbreakable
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

	/** A block's step sound; the stand-in keeps its name only. */
	public static class SoundType {
		public final String field_150501_a; // soundName

		public SoundType(String name) {
			field_150501_a = name;
		}
	}

	public static final SoundType field_149766_f = new SoundType("wood"); // soundTypeWood
	public static final SoundType field_149767_g = new SoundType("gravel"); // soundTypeGravel
	public static final SoundType field_149779_h = new SoundType("grass"); // soundTypeGrass
	public static final SoundType field_149780_i = new SoundType("stone"); // soundTypePiston
	public static final SoundType field_149777_j = new SoundType("metal"); // soundTypeMetal
	public static final SoundType field_149778_k = new SoundType("glass"); // soundTypeGlass
	public static final SoundType field_149776_m = new SoundType("sand"); // soundTypeSand

	public SoundType field_149762_H = field_149780_i; // stepSound
	protected int field_149784_t; // lightValue, 0 to 15
	protected boolean field_149789_z; // needsRandomTick
	private String harvestTool;
	private int harvestLevel = -1;

	public Block func_149672_a(SoundType sound) { // setStepSound
		field_149762_H = sound;
		return this;
	}

	public Block func_149715_a(float light) { // setLightLevel: 1 is 15
		field_149784_t = (int) (15.0F * light);
		return this;
	}

	public Block func_149675_a(boolean ticks) { // setTickRandomly
		field_149789_z = ticks;
		return this;
	}

	/** Forge: the tool and its level that mine this block. */
	public void setHarvestLevel(String tool, int level) {
		harvestTool = tool;
		harvestLevel = level;
	}

	public final void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) { // setBlockBounds
		field_149759_B = minX;
		field_149760_C = minY;
		field_149754_D = minZ;
		field_149755_E = maxX;
		field_149756_F = maxY;
		field_149757_G = maxZ;
	}

	protected String func_149641_N() { // getTextureName
		return field_149768_d == null ? "MISSING_ICON_BLOCK_" + func_149682_b(this) + "_" + unlocalizedName : field_149768_d;
	}

	public void func_149651_a(IIconRegister register) { // registerBlockIcons
		field_149761_L = register.func_94245_a(func_149641_N());
	}

	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) { // getIcon at a place
		return func_149691_a(side, world.func_72805_g(x, y, z));
	}

	public int func_149701_w() { // getRenderBlockPass
		return 0;
	}

	public boolean func_149686_d() { // renderAsNormalBlock
		return true;
	}

	/** A scheduled tick (World.func_147464_a) reached the block. */
	public void func_149674_a(World world, int x, int y, int z, Random rand) { // updateTick
	}

	/** Client effects; nothing is drawn. */
	public void func_149734_b(World world, int x, int y, int z, Random rand) { // randomDisplayTick
	}

	public int func_149738_a(World world) { // tickRate
		return 10;
	}

	public int func_149745_a(Random rand) { // quantityDropped
		return 1;
	}

	public Item func_149650_a(int meta, Random rand, int fortune) { // getItemDropped
		return Item.func_150898_a(this);
	}

	/** An entity's box met the block's place while it moved. */
	public void func_149670_a(World world, int x, int y, int z, Entity entity) { // onEntityCollidedWithBlock
	}

	/** Right-clicked; true when the click was used. */
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) { // onBlockActivated
		return false;
	}

	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) { // onBlockPlacedBy
	}

	public void func_149695_a(World world, int x, int y, int z, Block neighbour) { // onNeighborBlockChange
	}

	/** The block at that place is being replaced; its tile entity is still there. */
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) { // breakBlock
	}

	/** The redstone power this block gives the neighbour on that side; the stand-in's own blocks give none. */
	public int func_149709_b(IBlockAccess world, int x, int y, int z, int side) { // isProvidingWeakPower
		return 0;
	}

	public boolean func_149740_M() { // hasComparatorInputOverride
		return false;
	}

	public int func_149736_g(World world, int x, int y, int z, int side) { // getComparatorInputOverride
		return 0;
	}

	/** The stacks the block lists in a creative tab. */
	public void func_149666_a(Item item, CreativeTabs tab, List list) { // getSubBlocks
		list.add(new ItemStack(item, 1, 0));
	}

	/** The stand-in keeps no map colours; a block that has one says so. */
	public MapColor func_149728_f(int meta) { // getMapColor
		return null;
	}

	protected boolean func_149700_E() { // canSilkHarvest
		return func_149686_d() && !(this instanceof ITileEntityProvider);
	}

	protected ItemStack func_149644_j(int meta) { // createStackedBlock
		return new ItemStack(this, 1, 0);
	}

	/** Forge: whether ore generation may put its ore in place of this block. */
	public boolean isReplaceableOreGen(World world, int x, int y, int z, Block target) {
		return this == target;
	}

	/** Forge: the stack that picking the block gives. */
	public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z, EntityPlayer player) {
		Item item = Item.func_150898_a(this);
		return item == null ? null : new ItemStack(item, 1, 0);
	}
}
