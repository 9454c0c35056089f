package cylatec.api.data;

import java.lang.ref.WeakReference;

import cylatec.api.util.APIUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * A lock-on target: a block or a living entity, and the index of the chosen point among its lock
 * points. The point is looked up again each time it is asked for, so it follows the target.
 */
public class LockOn {
	public final boolean isBlock;
	/** The block's position; 0 for an entity lock. */
	public final int bX, bY, bZ;
	/** The entity; null for a block lock. Weak, so a lock does not keep an unloaded entity. */
	public final WeakReference<EntityLivingBase> entity;
	/** The index into the target's lock points. */
	public final byte id;

	public LockOn(int bX, int bY, int bZ, byte id) {
		this.isBlock = true;
		this.bX = bX;
		this.bY = bY;
		this.bZ = bZ;
		this.entity = null;
		this.id = id;
	}

	public LockOn(EntityLivingBase entity, byte id) {
		this.isBlock = false;
		this.bX = 0;
		this.bY = 0;
		this.bZ = 0;
		this.entity = new WeakReference<EntityLivingBase>(entity);
		this.id = id;
	}

	/**
	 * The chosen lock point as the target offers it now, asked with no player and no visor. Null
	 * when the entity is gone or dead, or the target no longer offers a point at that index.
	 */
	public LockData getLockOnPosition(World world) {
		LockData[] points;
		if (isBlock) {
			points = APIUtils.getLockOnPoints(world, bX, bY, bZ, null, null, false);
		} else {
			EntityLivingBase ent = entity.get();
			if (ent == null || ent.field_70128_L)
				return null;
			points = APIUtils.getLockOnPoints(ent, null, null, false);
		}
		if (points == null || id < 0 || id >= points.length)
			return null;
		return points[id];
	}

	/**
	 * Writes the lock into tag; an entity is stored by its id, -1 once it is gone.
	 */
	public static void writeToNBT(LockOn lock, NBTTagCompound tag) {
		tag.func_74757_a("block", lock.isBlock);
		tag.func_74774_a("id", lock.id);
		if (lock.isBlock) {
			tag.func_74768_a("x", lock.bX);
			tag.func_74768_a("y", lock.bY);
			tag.func_74768_a("z", lock.bZ);
		} else {
			EntityLivingBase ent = lock.entity.get();
			tag.func_74768_a("entity", ent == null ? -1 : ent.func_145782_y());
		}
	}

	/**
	 * Reads a lock written by writeToNBT, finding its entity in world. Null when that entity is
	 * not a living entity there.
	 */
	public static LockOn readFromNBT(NBTTagCompound tag, World world) {
		byte id = tag.func_74771_c("id");
		if (tag.func_74767_n("block"))
			return new LockOn(tag.func_74762_e("x"), tag.func_74762_e("y"), tag.func_74762_e("z"), id);
		Entity ent = world.func_73045_a(tag.func_74762_e("entity"));
		if (ent instanceof EntityLivingBase)
			return new LockOn((EntityLivingBase) ent, id);
		return null;
	}
}
