package cylatec.api.util;

import cofh.api.energy.IEnergyReceiver;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.ModContainer;

import java.util.LinkedList;
import java.util.List;

import javax.annotation.Nullable;

import cylatec.MC3DataPlayer;
import cylatec.api.ILockable;
import cylatec.api.data.LockData;
import cylatec.api.data.LockDataNormal;
import cylatec.api.entity.IEntityMetroidAttachPoint;
import cylatec.api.item.IItemUpgradable;
import cylatec.api.type.IVisorAttribute;
import cylatec.api.type.VisorType;
import cylatec.api.upgrades.IUpgrade;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityDragonPart;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySnowman;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class APIUtils
{
	/**
	 * Generic lock-on point fetcher for entities
	 * 
	 * @param entity  The entity reference
	 * @param player  EntityPlayer reference (can be null)
	 * @param visormode  Visor mode reference (can be null)
	 * @param seeker  For type casting
	 * @return  The interest points for the entity
	 */
	public static LockData[] getLockOnPoints(EntityLivingBase entity, @Nullable EntityPlayer player,
		@Nullable VisorType  visormode, boolean seeker)
	{
		// ILockable is checked first, so it overrides the dragon and default handling. Entities
		// pass 0,0,0 because they have no block position.
		if (entity instanceof ILockable)  return ((ILockable) entity).getLockonPoints(player, visormode, seeker, 0, 0, 0);
		if (entity instanceof EntityDragon)
		{
			// The dragon's single point is taken from field_70986_h, two units above that part's
			// position.
			Entity ent = ((EntityDragon) entity).field_70986_h;
			return new LockData[] { new LockDataNormal(ent.field_70165_t, ent.field_70163_u + 2.0, ent.field_70161_v) };
		}
		double h = entity.func_70047_e();
		// When func_70631_g_ holds, the height is halved. For example, h=1.6 becomes 0.8.
		if (entity.func_70631_g_())  h *= 0.5;
		return new LockData[] { new LockDataNormal(entity.field_70165_t, entity.field_70163_u + h, entity.field_70161_v) };
	}
	
	/**
	 * Generic pick up point fetcher, supports both TE and Block
	 * 
	 * @param world  World reference
	 * @param bX  Block x
	 * @param bY  Block y
	 * @param bZ  Block z
	 * @param player  EntityPlayer reference (can be null)
	 * @param visormode  Visor mode reference (can be null)
	 * @param seeker  For type casting
	 * @return  The interest points for bX, bY, bZ
	 */
	public static LockData[] getLockOnPoints(World world, int bX, int bY, int bZ, @Nullable EntityPlayer player,
		@Nullable VisorType  visormode, boolean seeker)
	{
		ILockable lockable = null;
		
		Block block = world.func_147439_a(bX, bY, bZ);
		// The block is asked before its tile entity, so a lockable block wins over a lockable tile
		// entity.
		if (block instanceof ILockable)  return ((ILockable) block).getLockonPoints(player, visormode, seeker, bX, bY, bZ);
		
		TileEntity tile = world.func_147438_o(bX, bY, bZ);
		if (tile instanceof ILockable)  return ((ILockable) tile).getLockonPoints(player, visormode, seeker, bX, bY, bZ);
		
		// Energy receivers give the block centre only when no visor is given or the visor has the
		// THERMAL attribute.
		if (tile instanceof IEnergyReceiver && (visormode == null || visormode.getAttribute(IVisorAttribute.THERMAL)))
			return new LockData[] { new LockDataNormal(bX+0.5,bY+0.5,bZ+0.5) };
		// Returns null, not an empty array, when nothing here is lockable, so callers must check.
		return null;
	}
	
	/**
	 * Tries to apply an upgrade to an entity
	 * 
	 * @param upgrade  The upgrade reference
	 * @param player  The player reference
	 * @param held  The held item
	 * @param helmet  The helmet item
	 * @param chest  The chestplate item
	 * @param legs  The leggings item
	 * @param boots  The boots item
	 * @return  Did the upgrade get added?
	 */
	public static boolean tryAddUpgrade(IUpgrade upgrade, EntityPlayer player,
		ItemStack held, ItemStack helmet, ItemStack chest, ItemStack legs, ItemStack boots)
	{
		// The && short-circuit means tryAdd is never called on a non-applicable upgrade.
		return upgrade.isApplicable(player, held, helmet, chest, legs, boots) &&
			upgrade.tryAdd(player, held, helmet, chest, legs, boots);
	}
	
	/**
	 * Tries to apply the full upgrade to an entity
	 * 
	 * @param upgrade  The upgrade reference
	 * @param player  The player reference
	 * @param held  The held item
	 * @param helmet  The helmet item
	 * @param chest  The chestplate item
	 * @param legs  The leggings item
	 * @param boots  The boots item
	 */
	public static void tryAddUpgradeFull(IUpgrade upgrade, EntityPlayer player,
		ItemStack held, ItemStack helmet, ItemStack chest, ItemStack legs, ItemStack boots)
	{
		if (upgrade.isApplicable(player, held, helmet, chest, legs, boots))
			upgrade.tryAddFull(player, held, helmet, chest, legs, boots);
	}
	
	/**
	 * Tries to remove an upgrade from an entity
	 * 
	 * @param upgrade  The upgrade reference
	 * @param player  The player reference
	 * @param held  The held item
	 * @param helmet  The helmet item
	 * @param chest  The chestplate item
	 * @param legs  The leggings item
	 * @param boots  The boots item
	 * @return  The removed items, or an empty array if nothing was removed
	 */
	public static ItemStack[] tryRemoveUpgrade(IUpgrade upgrade, EntityPlayer player,
		ItemStack held, ItemStack helmet, ItemStack chest, ItemStack legs, ItemStack boots)
	{
		// Removal needs the upgrade to be both applicable and present. Otherwise a new empty array
		// is returned.
		return (upgrade.isApplicable(player, held, helmet, chest, legs, boots) &&
			upgrade.hasUpgrade(player, held, helmet, chest, legs, boots)) ?
				upgrade.tryRemove(player, held, helmet, chest, legs, boots) : new ItemStack[0];
	}
	
	/**
	 * Tries to remove the full upgrade from an entity
	 * 
	 * @param upgrade  The upgrade reference
	 * @param player  The player reference
	 * @param held  The held item
	 * @param helmet  The helmet item
	 * @param chest  The chestplate item
	 * @param legs  The leggings item
	 * @param boots  The boots item
	 */
	public static ItemStack[] tryRemoveUpgradeFull(IUpgrade upgrade, EntityPlayer player,
		ItemStack held, ItemStack helmet, ItemStack chest, ItemStack legs, ItemStack boots)
	{
		return (upgrade.isApplicable(player, held, helmet, chest, legs, boots) &&
			upgrade.hasUpgrade(player, held, helmet, chest, legs, boots)) ?
				upgrade.tryRemoveFull(player, held, helmet, chest, legs, boots) : new ItemStack[0];
	}
	
	/**
	 * A helper method that simply does `hasUpgrade(ItemStack, String, EntityPlayer) && upgradeEnabled(ItemStack, String, EntityPlayer)`
	 * 
	 * @param stack  The item stack
	 * @param key  The upgrade key reference
	 * @param player  The player whose state is being tested
	 * @return  Is the upgrade active?
	 */
	@SuppressWarnings("deprecation")
	public static boolean isUpgradeActive(ItemStack stack, String key, EntityPlayer player)
	{
		// Throws ClassCastException if the stack's item does not implement IItemUpgradable.
		IItemUpgradable item = (IItemUpgradable)stack.func_77973_b();
		return item.hasUpgrade(stack, key, player) && item.upgradeEnabled(stack, key, player);
	}
	
	
	
	/**
	 * When set, this replaces the active mod id in both currentMod and prefix for all callers.
	 */
	public static String overrideModId = null;
	
	
	
	/**
	 * Fetch the current mod id
	 * 
	 * @return  The mod id, or 'minecraft' if non found
	 */
	public static String currentMod()
	{
		if (overrideModId != null)  return overrideModId;
		ModContainer mc = Loader.instance().activeModContainer();
		if (mc == null)  return "minecraft";
		return mc.getModId();
	}
	
	/**
	 * Prefix a string with the mod namespace
	 * 
	 * @param string  The string to prefix
	 * @return  The prefixed string
	 */
	public static String prefix(String string)
	{
		// Keep this in step with currentMod. With overrideModId "foo", prefix("bar") returns
		// "foo:bar".
		if (overrideModId != null)  return overrideModId + ":" + string;
		ModContainer mc = Loader.instance().activeModContainer();
		if (mc == null)  return "minecraft:" + string;
		return mc.getModId() + ":" + string;
	}
	
	
	
	/**
	 * Fetch the offset for the metroid item
	 * 
	 * @param entity  The entity to fetch for
	 * @return  An array of floats, [x, y, z, yaw, pitch]
	 */
	public static float[] getMetroidOffset(EntityLivingBase entity)
	{
		if (entity instanceof IEntityMetroidAttachPoint)  return ((IEntityMetroidAttachPoint)entity).getAttachPoint();
		if (entity instanceof EntityPlayer)
			if (MC3DataPlayer.get((EntityPlayer)entity).morph)
				return new float[] {
					0.0F, FMLCommonHandler.instance().getEffectiveSide().isClient() ? -0.875F : 1.0F, 0.0F,
					0.0F, -entity.field_70125_A };
			else  return getBipedMetroidOffset(entity, FMLCommonHandler.instance().getEffectiveSide().isClient() ? -0.125F : 1.5F, 0.5F);
		if (entity instanceof EntityZombie)  return getBipedMetroidOffset(entity, 1.5F, 0.5F);
		if (entity instanceof EntitySkeleton)  return getBipedMetroidOffset(entity, 1.5F, 0.5F);
		if (entity instanceof EntityCreeper)  return getBipedMetroidOffset(entity, 1.5F, 0.5F);
		if (entity instanceof EntityBlaze)  return getBipedMetroidOffset(entity, 1.5F, 0.5F);
		if (entity instanceof EntitySnowman)  return getBipedMetroidOffset(entity, 1.5F, 0.5F);
		if (entity instanceof EntityIronGolem)  return getBipedMetroidOffset(entity, 2.0F, 0.625F);
		if (entity instanceof EntityEnderman)  return getBipedMetroidOffset(entity, 2.375F, 0.5F);
		if (entity instanceof EntityDragon)
		{
			EntityDragon dragon = (EntityDragon) entity;
			EntityDragonPart head = dragon.field_70986_h;
			// This call resolves to the four-argument Entity overload, with offZ 1, offY 0 and
			// headSize 1.
			return getMetroidOffset(head, 1.0F, 0.0F, 1.0F);
		}
		// The fallback puts the point at func_70047_e height with no horizontal offset and no
		// rotation.
		return new float[] { 0.0F, entity.func_70047_e(), 0.0F, 0.0F, 0.0F };
	}
	
	/**
	 * Fetches the offset for an entity
	 * 
	 * @param entity  The entity
	 * @param offZ  The z offset
	 * @param offY  The y offset
	 * @param headSize  The head size
	 * @return  An array of floats, [x, y, z, yaw, pitch]
	 */
	public static float[] getMetroidOffset(Entity entity, float offZ, float offY, float headSize)
	{
		float conv = (float)Math.PI / 180.0F;
		float yaw   = entity.field_70177_z * conv;
		// Pitch is shifted by 45 degrees before the trig. At pitch 0 both csP and snP are about
		// 0.707, so headSize 0.5 adds about 0.354 up and about 0.354 along the facing.
		float pitch = (entity.field_70125_A + 45.0F) * conv;
		
		float csY = MathHelper.func_76134_b(yaw);
		float snY = MathHelper.func_76126_a(yaw);
		float csP = MathHelper.func_76134_b(pitch);
		float snP = MathHelper.func_76126_a(pitch);
		
		float rX = - (offZ * snY + headSize * snY * snP);
		float rY = offY + headSize * csP;
		float rZ = offZ * csY + headSize * csY * snP;
		
		// The last two entries are always yaw 0 and pitch 60, whatever the entity's rotation.
		return new float[] { rX, rY , rZ, 0.0F, 60.0F };
	}
	
	/**
	 * Fetch the offset for bipedal mobs
	 * 
	 * @param entity - the entity to fetch for
	 * @param offY - the y offset
	 * @param headSize - the size of the head
	 * @return  An array of floats, [x, y, z, yaw, pitch]
	 */
	public static float[] getBipedMetroidOffset(EntityLivingBase entity, float offY, float headSize)
	{
		float conv = (float)Math.PI / 180.0F;
		// Bipeds turn with field_70759_as rather than field_70177_z, and they have no offZ term.
		float yaw   = entity.field_70759_as * conv;
		float pitch = (entity.field_70125_A + 45.0F) * conv;
		
		float csY = MathHelper.func_76134_b(yaw);
		float snY = MathHelper.func_76126_a(yaw);
		float csP = MathHelper.func_76134_b(pitch);
		float snP = MathHelper.func_76126_a(pitch);
		
		float rX = - (headSize * snY * snP);
		float rY = offY + headSize * csP;
		float rZ = headSize * csY * snP;
		
		return new float[] { rX, rY , rZ, 0.0F, 60.0F };
	}
	
	/**
	 * Fetch the offset for multiheaded mobs
	 * 
	 * @param entity - the entity to fetch for
	 * @param bodySize - the distance to the middle head
	 * @param offY - the y offset
	 * @param headSize - the size of the head
	 * @return  An array of floats, [x, y, z, yaw, pitch]
	 */
	public static float[] getQuadrapedMetroidOffset(EntityLivingBase entity, float bodySize, float offY, float headSize)
	{
		float conv = (float)Math.PI / 180.0F;
		float yaw   = entity.field_70177_z * conv;
		// The body offset follows field_70177_z, while the head part follows field_70759_as.
		float yawHead = entity.field_70759_as * conv;
		float pitch = (entity.field_70125_A + 45.0F) * conv;
		
		float csY = MathHelper.func_76134_b(yaw);
		float snY = MathHelper.func_76126_a(yaw);
		float csYH = MathHelper.func_76134_b(yawHead);
		float snYH = MathHelper.func_76126_a(yawHead);
		float csP = MathHelper.func_76134_b(pitch);
		float snP = MathHelper.func_76126_a(pitch);
		
		float rX = - (bodySize * snY + headSize * snYH * snP);
		float rY = offY + headSize * csP;
		float rZ = bodySize * csY + headSize * csYH * snP;
		
		return new float[] { rX, rY , rZ, 0.0F, 60.0F };
	}
	
	
	
	/**
	 * Returns true only when no collidable entity box (other than from and to) and no block
	 * collision box in the scanned region meets the ray. It stops at the first hit.
	 */
	public static boolean rayTraceAll(World world, double x, double y, double z, double dx, double dy, double dz, Entity from, Entity to)
	{
		// The ray is built from a start point and a delta, not an end point, so the segment runs
		// from (x,y,z) to (x+dx,y+dy,z+dz). The min/max pairs below order each axis whatever the
		// sign of the delta; for example x=5, dx=-3 gives minX=2, maxX=5.
		Ray ray = new Ray(Vec3.func_72443_a(x, y, z), Vec3.func_72443_a(dx, dy, dz));
		
		double minX, maxX, minY, maxY, minZ, maxZ;
		
		if (dx >= 0)
		{	minX = x;
			maxX = x + dx;		}
		else
		{	maxX = x;
			minX = x + dx;		}
		if (dy >= 0)
		{	minY = y;
			maxY = y + dy;		}
		else
		{	maxY = y;
			minY = y + dy;		}
		if (dz >= 0)
		{	minZ = z;
			maxZ = z + dz;		}
		else
		{	maxZ = z;
			minZ = z + dz;		}
		
		// The query box is padded by one on every side so entities that only just reach the
		// segment are fetched. The overlap test below then trims back to the unpadded box before
		// the costlier ray test.
		List<Entity> list = world.func_72839_b(from, AxisAlignedBB.func_72330_a(
			minX - 1, minY - 1, minZ - 1, maxX + 1, maxY + 1, maxZ + 1));
		
		// The target entity is skipped so it cannot block the line to itself. from is left out by
		// the query itself.
		for (Entity entity : list)  if (entity != to && entity.func_70067_L())
		{
			AxisAlignedBB aabb = entity.field_70121_D;
			if ((aabb.field_72340_a <= maxX && aabb.field_72336_d >= minX)
					&& (aabb.field_72338_b <= maxY && aabb.field_72337_e >= minY)
					&& (aabb.field_72339_c <= maxZ && aabb.field_72334_f >= minZ))
			{
				IntersectData  intersect = ray.intersectPointsLength(aabb);
				if (intersect != null)  return false;
			}
		}
		
		// The block scan reaches one block past the rounded bounds on every side, so collision
		// boxes that stick out of a neighbouring block are still tested.
		int sX = MathHelper.func_76128_c(minX) - 1;
		int eX = MathHelper.func_76143_f(maxX) + 1;
		int sY = MathHelper.func_76128_c(minY) - 1;
		int eY = MathHelper.func_76143_f(maxY) + 1;
		int sZ = MathHelper.func_76128_c(minZ) - 1;
		int eZ = MathHelper.func_76143_f(maxZ) + 1;
		
		// This whole-region box is passed as the mask to every block's collision-box call, so each
		// block contributes all its boxes inside the scan region.
		AxisAlignedBB box = AxisAlignedBB.func_72330_a(sX, sY, sZ, eX, eY, eZ);
		
		List<AxisAlignedBB> boxes = new LinkedList();
		for (int bX = sX;  bX <= eX;  bX++)
			for (int bY = sY;  bY <= eY;  bY++)
				for (int bZ = sZ;  bZ <= eZ;  bZ++)
				{
					Block b = world.func_147439_a(bX, bY, bZ);
					if (b.func_149703_v())
					{
						b.func_149743_a(world, bX, bY, bZ, box, boxes, from);
						
						for (AxisAlignedBB box2 : boxes)
						{
							IntersectData intersect = ray.intersectPointsLength(box2);
							if (intersect != null)  return false;
						}
						// The shared list must be emptied after each block, or earlier blocks'
						// boxes would be tested again. In rayTrace they would also be tagged with
						// the wrong block coordinates.
						boxes.clear();
					}
				}
		
		return true;
	}
	
	/**
	 * Same test as the entity overload, but the target is a block. The block at toX,toY,toZ is
	 * never tested, and no fetched entity is skipped apart from from.
	 */
	public static boolean rayTraceAll(World world, double x, double y, double z, double dx, double dy, double dz,
		Entity from, int toX, int toY, int toZ)
	{
		Ray ray = new Ray(Vec3.func_72443_a(x, y, z), Vec3.func_72443_a(dx, dy, dz));
		
		double minX, maxX, minY, maxY, minZ, maxZ;
		
		if (dx >= 0)
		{	minX = x;
			maxX = x + dx;		}
		else
		{	maxX = x;
			minX = x + dx;		}
		if (dy >= 0)
		{	minY = y;
			maxY = y + dy;		}
		else
		{	maxY = y;
			minY = y + dy;		}
		if (dz >= 0)
		{	minZ = z;
			maxZ = z + dz;		}
		else
		{	maxZ = z;
			minZ = z + dz;		}
		
		List<Entity> list = world.func_72839_b(from, AxisAlignedBB.func_72330_a(
			minX - 1, minY - 1, minZ - 1, maxX + 1, maxY + 1, maxZ + 1));
		
		for (Entity entity : list)  if (entity.func_70067_L())
		{
			AxisAlignedBB aabb = entity.field_70121_D;
			if ((aabb.field_72340_a <= maxX && aabb.field_72336_d >= minX)
					&& (aabb.field_72338_b <= maxY && aabb.field_72337_e >= minY)
					&& (aabb.field_72339_c <= maxZ && aabb.field_72334_f >= minZ))
			{
				IntersectData  intersect = ray.intersectPointsLength(aabb);
				if (intersect != null)  return false;
			}
		}
		
		int sX = MathHelper.func_76128_c(minX) - 1;
		int eX = MathHelper.func_76143_f(maxX) + 1;
		int sY = MathHelper.func_76128_c(minY) - 1;
		int eY = MathHelper.func_76143_f(maxY) + 1;
		int sZ = MathHelper.func_76128_c(minZ) - 1;
		int eZ = MathHelper.func_76143_f(maxZ) + 1;
		
		AxisAlignedBB box = AxisAlignedBB.func_72330_a(sX, sY, sZ, eX, eY, eZ);
		
		List<AxisAlignedBB> boxes = new LinkedList();
		for (int bX = sX;  bX <= eX;  bX++)
			for (int bY = sY;  bY <= eY;  bY++)
				for (int bZ = sZ;  bZ <= eZ;  bZ++)
					if (bX != toX || bY != toY || bZ != toZ)
					{
						Block b = world.func_147439_a(bX, bY, bZ);
						
						if (b.func_149703_v())
						{
							b.func_149743_a(world, bX, bY, bZ, box, boxes, from);
							
							for (AxisAlignedBB box2 : boxes)
							{
								IntersectData intersect = ray.intersectPointsLength(box2);
								if (intersect != null)  return false;
							}
							boxes.clear();
						}
					}
		
		return true;
	}
	
	/**
	 * Collects every hit instead of stopping at the first. Returns an empty list, never null, when
	 * nothing is hit.
	 */
	public static LinkedList<IntersectData> rayTrace(World world, double x, double y, double z, double dx, double dy, double dz,
		Entity from, Entity... ignore)
	{
		LinkedList<IntersectData> intersects = new LinkedList();
		Ray ray = new Ray(Vec3.func_72443_a(x, y, z), Vec3.func_72443_a(dx, dy, dz));
		
		double minX, maxX, minY, maxY, minZ, maxZ;
		
		if (dx >= 0)
		{	minX = x;
			maxX = x + dx;		}
		else
		{	maxX = x;
			minX = x + dx;		}
		if (dy >= 0)
		{	minY = y;
			maxY = y + dy;		}
		else
		{	maxY = y;
			minY = y + dy;		}
		if (dz >= 0)
		{	minZ = z;
			maxZ = z + dz;		}
		else
		{	maxZ = z;
			minZ = z + dz;		}
		
		List<Entity> list = world.func_72839_b(from, AxisAlignedBB.func_72330_a(
			minX - 1, minY - 1, minZ - 1, maxX + 1, maxY + 1, maxZ + 1));
		
		// Ignored entities are dropped before testing. An empty ignore array leaves the list as
		// fetched.
		for (Entity entity : ignore)  list.remove(entity);
		
		for (Entity entity : list)  if (entity.func_70067_L())
		{
			AxisAlignedBB aabb = entity.field_70121_D;
			if ((aabb.field_72340_a <= maxX && aabb.field_72336_d >= minX)
					&& (aabb.field_72338_b <= maxY && aabb.field_72337_e >= minY)
					&& (aabb.field_72339_c <= maxZ && aabb.field_72334_f >= minZ))
			{
				IntersectData  intersect = ray.intersectPointsLength(aabb);
				if (intersect != null)
				{
					// Entity hits carry their entity, and block hits carry their block
					// coordinates, so callers can tell the two apart.
					intersect.setEntity(entity);
					intersects.add(intersect);
				}
			}
		}
		
		int sX = MathHelper.func_76128_c(minX) - 1;
		int eX = MathHelper.func_76143_f(maxX) + 1;
		int sY = MathHelper.func_76128_c(minY) - 1;
		int eY = MathHelper.func_76143_f(maxY) + 1;
		int sZ = MathHelper.func_76128_c(minZ) - 1;
		int eZ = MathHelper.func_76143_f(maxZ) + 1;
		
		AxisAlignedBB box = AxisAlignedBB.func_72330_a(sX, sY, sZ, eX, eY, eZ);
		
		List<AxisAlignedBB> boxes = new LinkedList();
		for (int bX = sX;  bX <= eX;  bX++)
			for (int bY = sY;  bY <= eY;  bY++)
				for (int bZ = sZ;  bZ <= eZ;  bZ++)
				{
					Block b = world.func_147439_a(bX, bY, bZ);
					if (b.func_149703_v())
					{
						b.func_149743_a(world, bX, bY, bZ, box, boxes, from);
						
						for (AxisAlignedBB box2 : boxes)
						{
							IntersectData intersect = ray.intersectPointsLength(box2);
							if (intersect != null)
							{
								intersect.setBlock(bX, bY, bZ);
								intersects.add(intersect);
							}
						}
						boxes.clear();
					}
				}
		
		// Entity hits come first, then block hits in x, y, z scan order. The list is not sorted by
		// distance along the ray.
		return intersects;
	}
	
}
