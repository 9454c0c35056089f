// Stand-in for the host game's Item: a name, a stack limit and the registry of items by name and id.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.StatCollector;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class Item {
	/** Host side: items by registered name ("mc3:beam") and by id. */
	public static final Map<String, Item> byName = new HashMap<String, Item>();
	public static final Map<Integer, Item> byId = new HashMap<Integer, Item>();
	public static final Map<Block, Item> byBlock = new HashMap<Block, Item>();
	private static int nextId = 4096;

	protected int field_77777_bU = 64; // maxStackSize
	private String unlocalizedName = "";
	/** Host side: the name the item was registered under, and its id. */
	public String registryName;
	public int id = -1;

	/** Host side: registers an item under a name. */
	public static void register(Item item, String name) {
		item.registryName = name;
		item.id = nextId++;
		byName.put(name, item);
		byId.put(item.id, item);
	}

	public static int func_150891_b(Item item) { // getIdFromItem
		return item == null ? 0 : item.id;
	}

	public static Item func_150899_d(int id) { // getItemById
		return byId.get(id);
	}

	public static Item func_150898_a(Block block) { // getItemFromBlock
		return byBlock.get(block);
	}

	/** Forge: whether a beacon takes this as payment; of the game's payments the stand-in has only the iron ingot. */
	public boolean isBeaconPayment(ItemStack stack) {
		return this == Items.field_151042_j;
	}

	/** The materials tools are made of. */
	public static enum ToolMaterial {
		WOOD, STONE, IRON, EMERALD, GOLD;
	}

	protected Item field_77700_c; // containerItem: what is left when one is used up

	public Item func_77642_a(Item container) { // setContainerItem
		field_77700_c = container;
		return this;
	}

	/** Forge: what is left in place of one used up, or null. */
	public ItemStack getContainerItem(ItemStack stack) {
		return field_77700_c == null ? null : new ItemStack(field_77700_c);
	}

	public Item func_77655_b(String name) { // setUnlocalizedName
		unlocalizedName = name;
		return this;
	}

	public String func_77658_a() { // getUnlocalizedName
		return "item." + unlocalizedName;
	}

	public String func_77667_c(ItemStack stack) { // getUnlocalizedName(stack)
		return func_77658_a();
	}

	protected String field_111218_cA; // iconString

	public Item func_111206_d(String name) { // setTextureName
		field_111218_cA = name;
		return this;
	}

	public Item func_77625_d(int size) { // setMaxStackSize
		field_77777_bU = size;
		return this;
	}

	public int func_77639_j() { // getItemStackLimit
		return field_77777_bU;
	}

	private int maxDamage;
	protected IIcon field_77791_bV; // itemIcon

	public Item func_77656_e(int damage) { // setMaxDamage
		maxDamage = damage;
		return this;
	}

	public int func_77612_l() { // getMaxDamage
		return maxDamage;
	}

	public int func_77619_b() { // getItemEnchantability
		return 0;
	}

	public boolean func_82789_a(ItemStack stack, ItemStack material) { // getIsRepairable
		return false;
	}

	public void func_94581_a(IIconRegister register) { // registerIcons
	}

	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) { // addInformation
	}

	/** Forge: whether the stack may be worn in the armour slot of that type (0 helmet .. 3 boots): armour fits the slot of its own type. */
	public boolean isValidArmor(ItemStack stack, int armorType, Entity entity) {
		return this instanceof ItemArmor && ((ItemArmor) this).field_77881_a == armorType;
	}

	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
		return null;
	}

	public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack stack, int slot) {
		return null;
	}

	private CreativeTabs tab;

	public Item func_77637_a(CreativeTabs tab) { // setCreativeTab
		this.tab = tab;
		return this;
	}

	public CreativeTabs func_77640_w() { // getCreativeTab
		return tab;
	}

	public void func_150895_a(Item item, CreativeTabs tab, List list) { // getSubItems
		list.add(new ItemStack(item, 1, 0));
	}

	public IIcon func_77617_a(int damage) { // getIconFromDamage
		return field_77791_bV;
	}

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) { // onItemRightClick
		return stack;
	}

	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) { // onItemUse: true when something was done
		return false;
	}

	/** Forge: runs before the clicked block is used; true ends the use there. */
	public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		return false;
	}

	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held) { // onUpdate: each tick while in an inventory
	}

	public void func_77622_d(ItemStack stack, World world, EntityPlayer player) { // onCreated: crafted or smelted
	}

	public int func_77626_a(ItemStack stack) { // getMaxItemUseDuration
		return 0;
	}

	public EnumRarity func_77613_e(ItemStack stack) { // getRarity
		return EnumRarity.common;
	}

	public IIcon func_77650_f(ItemStack stack) { // getIconIndex
		return func_77617_a(stack.func_77960_j());
	}

	public boolean func_77623_v() { // requiresMultipleRenderPasses
		return false;
	}

	public IIcon func_77618_c(int damage, int pass) { // getIconFromDamageForRenderPass
		return func_77617_a(damage);
	}

	public int func_82790_a(ItemStack stack, int pass) { // getColorFromItemStack: white, no tint
		return 0xFFFFFF;
	}

	public String func_111208_A() { // getIconString
		return field_111218_cA == null ? "MISSING_ICON_ITEM_" + id + "_" + unlocalizedName : field_111218_cA;
	}

	protected boolean field_77787_bX; // hasSubtypes: the damage value tells kinds apart

	public Item func_77627_a(boolean hasSubtypes) { // setHasSubtypes
		field_77787_bX = hasSubtypes;
		return this;
	}

	public String func_77653_i(ItemStack stack) { // getItemStackDisplayName
		return StatCollector.func_74838_a(func_77667_c(stack) + ".name").trim();
	}

	protected boolean field_77789_bW; // bFull3D: held like a tool

	public Item func_77664_n() { // setFull3D
		field_77789_bW = true;
		return this;
	}

	/** getMovingObjectPositionFromPlayer: the block the player looks at within 5 blocks; the stand-in's ray sees no liquids. */
	protected MovingObjectPosition func_77621_a(World world, EntityPlayer player, boolean liquids) {
		Vec3 start = Vec3.func_72443_a(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
		double yaw = Math.toRadians(-player.field_70177_z) - Math.PI;
		double pitch = Math.toRadians(-player.field_70125_A);
		double horizontal = -Math.cos(pitch);
		Vec3 end = start.func_72441_c(Math.sin(yaw) * horizontal * 5.0D, Math.sin(pitch) * 5.0D, Math.cos(yaw) * horizontal * 5.0D);
		return world.func_72933_a(start, end);
	}

	/** Forge: true cancels the attack. */
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
		return false;
	}

	/** Forge: true cancels the block break. */
	public boolean onBlockStartBreak(ItemStack stack, int x, int y, int z, EntityPlayer player) {
		return false;
	}

	/** Forge: true cancels the swing. */
	public boolean onEntitySwing(EntityLivingBase entity, ItemStack stack) {
		return false;
	}

	/** Forge: whether the durability bar shows: while damaged. */
	public boolean showDurabilityBar(ItemStack stack) {
		return stack.func_77960_j() > 0;
	}

	/** Forge: the used-up part of the bar, 0 to 1. */
	public double getDurabilityForDisplay(ItemStack stack) {
		return (double) stack.func_77960_j() / func_77612_l();
	}
}
