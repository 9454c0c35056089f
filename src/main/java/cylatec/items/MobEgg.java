/*
 * Spawn-egg item whose creature, name and colours all live in the stack's tag. The creative tab
 * builds one stack per Main.EGGS entry, and each entry stores an entity id, a name key, two
 * colours and a data compound. Using the egg on a block spawns on the clicked face. Using it in
 * the air ray-traces for liquid and spawns there. Both paths go through spawnCreature, which
 * builds the entity from a copy of the data compound. Neither path uses up the egg in creative
 * mode or when spawning fails.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.Main;
import cylatec.api.MC3CreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.Facing;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraftforge.common.util.Constants;

public class MobEgg extends Item
{
	/**
	 * Second-pass overlay icon, filled in by icon registration on the client.
	 */
	@SideOnly(Side.CLIENT)
	private IIcon theIcon;

	public MobEgg()
	{
		super();
		this.func_77627_a(true);
		this.func_77637_a(MC3CreativeTabs.MetroidCubedSummon);
		this.func_111206_d("spawn_egg");
	}

	@Override
	public String func_77653_i(ItemStack stack)
	{
		// The name starts as another item's translated name, and the translated entity name is
		// appended to it. A stack without a string "name" tag shows the base name followed by
		// "invalid".
		String displayName = StatCollector.func_74838_a(Items.field_151063_bx.func_77658_a() + ".name").trim();
		
		// getTag attaches an empty compound to a stack that had none, so reading the name can
		// change the stack.
		NBTTagCompound tag = getTag(stack);
		String entityName = "invalid";
		
		if (tag.func_150297_b("name", Constants.NBT.TAG_STRING))
			entityName = StatCollector.func_74838_a(tag.func_74779_i("name"));
		
		if (entityName != null)
			displayName = displayName + " " + entityName;
		
		return displayName;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public int func_82790_a(ItemStack stack, int layer)
	{
		NBTTagCompound tag = getTag(stack);
		// Render layer 0 is tinted with "primary" and every other layer with "secondary". An egg
		// missing the key gets colour 0.
		return tag.func_74762_e(layer == 0 ? "primary" : "secondary");
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float offX, float offY, float offZ)
	{
		// The client only reports success; the server does the spawning.
		if (world.field_72995_K)
			return true;
		
		Block block = world.func_147439_a(x, y, z);
		// The Facing tables shift the coordinates to the neighbouring block on the clicked side,
		// so clicking the top face (side 1) of a block at y=64 spawns at y=65.
		x += Facing.field_71586_b[side];
		y += Facing.field_71587_c[side];
		z += Facing.field_71585_d[side];
		double yOffset = 0;
		
		// For a block with render type 11 clicked on its top face, the creature is raised a
		// further half block.
		if (side == 1 && block.func_149645_b() == 11)
			yOffset = 0.5D;
		
		// Adding 0.5 to x and z centres the creature on the block.
		Entity entity = spawnCreature(world, stack, x + 0.5D, y + yOffset, z + 0.5D);
		
		// The stack shrinks only when a creature actually spawned and the player is not in
		// creative mode.
		if (entity != null)
			if (!player.field_71075_bZ.field_75098_d)
				--stack.field_77994_a;
		
		return true;
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		if (world.field_72995_K)
			return stack;
		
		// The true flag lets the ray trace stop on liquid blocks, which the block-use path does
		// not handle.
		MovingObjectPosition movingobjectposition = func_77621_a(world, player, true);
		
		if (movingobjectposition == null)
			return stack;
		
		if (movingobjectposition.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
		{
			int blockX = movingobjectposition.field_72311_b;
			int blockY = movingobjectposition.field_72312_c;
			int blockZ = movingobjectposition.field_72309_d;
			
			// The world edit check and the player edit check must both pass for that face and
			// stack, or nothing happens.
			if (!world.func_72962_a(player, blockX, blockY, blockZ))
				return stack;
			
			if (!player.func_82247_a(blockX, blockY, blockZ, movingobjectposition.field_72310_e, stack))
				return stack;
			
			if (world.func_147439_a(blockX, blockY, blockZ) instanceof BlockLiquid)
			{
				// Integer block coordinates are passed, without the half-block centring used by
				// the block-use path.
				Entity entity = spawnCreature(world, stack, blockX, blockY, blockZ);
				
				if (entity != null)
					if (!player.field_71075_bZ.field_75098_d)
						--stack.field_77994_a;
			}
		}
		
		return stack;
	}
	
	/**
	 * Gets a {@link NBTTagCompound} from the given {@link ItemStack}. If the {@link ItemStack} has no tag compound, then it will create one and return it.
	 * 
	 * @param stack The item stack to get the tag from
	 * @return The tag compound
	 */
	public static NBTTagCompound getTag(ItemStack stack)
	{
		NBTTagCompound tag = stack.func_77978_p();
		
		if (tag == null)
		{
			stack.func_77982_d(tag = new NBTTagCompound());
			return tag;
		}
		
		return tag;
	}
	
	/**
	 * Spawns a creature described by the tag in the given {@link ItemStack}
	 * @param world The world to spawn the creature in
	 * @param stack The item stack
	 * @param x X coordinate to spawn at
	 * @param y Y coordinate to spawn at
	 * @param z Z coordinate to spawn at
	 */
	public static Entity spawnCreature(World world, ItemStack stack, double x, double y, double z)
	{
		// Both an "entity" string and a "data" compound are required; an egg lacking either spawns
		// nothing and returns null.
		NBTTagCompound tag = getTag(stack);
		
		if (!tag.func_150297_b("entity", Constants.NBT.TAG_STRING) || !tag.func_150297_b("data", Constants.NBT.TAG_COMPOUND))
			return null;
		
		String id = tag.func_74779_i("entity");
		tag = tag.func_74775_l("data");
		
		// An id that is not registered in EntityList's name-to-class map returns null before any
		// entity is built.
		Class <? extends Entity > clazz = (Class)EntityList.field_75625_b.get(id);
		
		if (clazz == null)
			return null;
		
		Entity entity = null;
		
		try
		{
			// The copy takes the "id" key, so the egg's stored data stays free of it and can be
			// reused.
			tag = (NBTTagCompound)tag.func_74737_b();
			tag.func_74778_a("id", id);
			entity = EntityList.func_75615_a(tag, world);
			
			if (entity != null)
			{
				// Yaw is random in 0 to 360 and wrapped to a degree range, and pitch is 0.
				entity.func_70012_b(x, y, z, MathHelper.func_76142_g(world.field_73012_v.nextFloat() * 360.0F), 0.0F);
				
				if (entity instanceof EntityLiving)
				{
					EntityLiving entityliving = (EntityLiving)entity;
					// Head and body yaw are aligned with the random yaw so the creature does not
					// turn on its first tick.
					entityliving.field_70759_as = entityliving.field_70177_z;
					entityliving.field_70761_aq = entityliving.field_70177_z;
				}
				
				world.func_72838_d(entity);
				
				if (entity instanceof EntityLiving)
				{
					EntityLiving entityliving = (EntityLiving)entity;
					entityliving.func_70642_aH();
					
					// A renamed egg passes its display name to the spawned creature.
					if (stack.func_82837_s())
						entityliving.func_94058_c(stack.func_82833_r());
				}
			}
		}
		catch (Exception e)
		{
			// Any failure is printed and swallowed. An entity created before the failure is
			// discarded and null is returned.
			e.printStackTrace();
			
			if (entity != null)
				entity.func_70106_y();
			
			entity = null;
		}
		
		return entity;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public boolean func_77623_v()
	{
		// Returning true makes the renderer ask func_77618_c once per pass. Pass 0 uses the base
		// icon and later passes use the overlay.
		return true;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_77618_c(int damage, int pass)
	{
		return pass > 0 ? theIcon : super.func_77618_c(damage, pass);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		for (Main.EggInfo egg : Main.EGGS)
		{
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74778_a("entity", egg.entityId);
			tag.func_74778_a("name", egg.name);
			tag.func_74768_a("primary", egg.primaryColor);
			tag.func_74768_a("secondary", egg.secondaryColor);
			// The same egg.tag compound goes into each stack built here, and spawnCreature copies
			// it before use.
			tag.func_74782_a("data", egg.tag);
			
			ItemStack stack = new ItemStack(item);
			stack.func_77982_d(tag);
			list.add(stack);
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister icons)
	{
		super.func_94581_a(icons);
		// The overlay name is the texture name set in the constructor plus "_overlay", giving
		// "spawn_egg_overlay".
		this.theIcon = icons.func_94245_a(this.func_111208_A() + "_overlay");
	}
}
