// Stand-in for the host game's Entity: position, motion, collision with solid blocks, ticking and NBT.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public abstract class Entity {
	private static int nextEntityID;

	private int entityId = nextEntityID++;
	public World field_70170_p; // worldObj
	public double field_70169_q, field_70167_r, field_70166_s; // prevPosX/Y/Z
	public double field_70165_t, field_70163_u, field_70161_v; // posX/Y/Z
	public double field_70142_S, field_70137_T, field_70136_U; // lastTickPosX/Y/Z
	public double field_70159_w, field_70181_x, field_70179_y; // motionX/Y/Z
	public float field_70177_z, field_70125_A; // rotationYaw, rotationPitch
	public float field_70126_B, field_70127_C; // prevRotationYaw, prevRotationPitch
	public final AxisAlignedBB field_70121_D = AxisAlignedBB.func_72330_a(0, 0, 0, 0, 0, 0); // boundingBox
	public boolean field_70122_E; // onGround
	public boolean field_70128_L; // isDead
	public float field_70130_N = 0.6F, field_70131_O = 1.8F; // width, height
	public float field_70143_R; // fallDistance
	public float field_70138_W; // stepHeight
	public boolean field_70145_X; // noClip
	public int field_71088_bW; // timeUntilPortal: ticks before a portal may take it again
	public int field_70173_aa; // ticksExisted
	public int field_71093_bK; // dimension
	public boolean field_70160_al; // isAirBorne
	public Entity field_70154_o, field_70153_n; // ridingEntity, riddenByEntity
	protected Random field_70146_Z = new Random(); // rand
	public int field_70172_ad; // hurtResistantTime
	public boolean field_70158_ak; // ignoreFrustumCheck
	public EnumEntitySize field_70168_am = EnumEntitySize.SIZE_2; // myEntitySize
	protected UUID field_96093_i = UUID.randomUUID(); // entityUniqueID
	private boolean inWater; // found at the start of each tick
	protected boolean field_70178_ae; // isImmuneToFire
	private int fire; // ticks left burning
	private byte flags; // the watched flags: 1 sneaking, 3 sprinting
	protected DataWatcher field_70180_af = new DataWatcher(this); // dataWatcher: made before entityInit, which fills it
	public float field_70144_Y; // entityCollisionReduction: how much less this entity is pushed, 0 .. 1
	public float field_70129_M; // yOffset: how far the position sits above the bottom of the box (0 here: positions are at the feet)
	public float field_70141_P, field_70140_Q; // prevDistanceWalkedModified, distanceWalkedModified: kept for drawing the walk only
	private final Map<String, IExtendedEntityProperties> extendedProperties = new HashMap<String, IExtendedEntityProperties>();

	public Entity(World world) {
		field_70170_p = world;
		func_70107_b(0, 0, 0);
		func_70088_a();
		MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
	}

	protected abstract void func_70088_a(); // entityInit

	protected abstract void func_70037_a(NBTTagCompound tag); // readEntityFromNBT

	protected abstract void func_70014_b(NBTTagCompound tag); // writeEntityToNBT

	public int func_145782_y() { // getEntityId
		return entityId;
	}

	public void func_145769_d(int id) { // setEntityId
		entityId = id;
	}

	protected void func_70105_a(float width, float height) { // setSize
		field_70130_N = width;
		field_70131_O = height;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	public void func_70029_a(World world) { // setWorld
		field_70170_p = world;
	}

	public void func_70107_b(double x, double y, double z) { // setPosition
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		float w = field_70130_N / 2F;
		field_70121_D.func_72324_b(x - w, y, z - w, x + w, y + field_70131_O, z + w);
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) { // setLocationAndAngles
		field_70169_q = field_70142_S = x;
		field_70167_r = field_70137_T = y;
		field_70166_s = field_70136_U = z;
		field_70126_B = field_70177_z = yaw;
		field_70127_C = field_70125_A = pitch;
		func_70107_b(x, y, z);
	}

	public void func_70080_a(double x, double y, double z, float yaw, float pitch) { // setPositionAndRotation
		func_70012_b(x, y, z, yaw, pitch);
	}

	public void func_70071_h_() { // onUpdate
		func_70030_z();
	}

	public void func_70030_z() { // onEntityUpdate
		field_70169_q = field_70142_S = field_70165_t;
		field_70167_r = field_70137_T = field_70163_u;
		field_70166_s = field_70136_U = field_70161_v;
		field_70126_B = field_70177_z;
		field_70127_C = field_70125_A;
		if (field_71088_bW > 0)
			field_71088_bW--;
		inWater = touchesWater();
		if (fire > 0) {
			if (!field_70178_ae && fire % 20 == 0)
				func_70097_a(DamageSource.field_76370_b, 1F);
			fire--;
		}
		if (field_70163_u < -64)
			func_70106_y();
	}

	/** Moves by the given amounts, stopped by the boxes of solid blocks. */
	public void func_70091_d(double dx, double dy, double dz) { // moveEntity
		double wantY = dy, wantX = dx, wantZ = dz;
		if (!field_70145_X) {
			List<AxisAlignedBB> boxes = field_70170_p.func_72945_a(this, field_70121_D.func_72321_a(dx, dy, dz));
			for (AxisAlignedBB box : boxes)
				dy = box.func_72323_b(field_70121_D, dy);
			field_70121_D.func_72317_d(0, dy, 0);
			for (AxisAlignedBB box : boxes)
				dx = box.func_72316_a(field_70121_D, dx);
			field_70121_D.func_72317_d(dx, 0, 0);
			for (AxisAlignedBB box : boxes)
				dz = box.func_72322_c(field_70121_D, dz);
			field_70121_D.func_72317_d(0, 0, dz);
		} else
			field_70121_D.func_72317_d(dx, dy, dz);
		field_70165_t = (field_70121_D.field_72340_a + field_70121_D.field_72336_d) / 2;
		field_70163_u = field_70121_D.field_72338_b;
		field_70161_v = (field_70121_D.field_72339_c + field_70121_D.field_72334_f) / 2;
		field_70122_E = wantY != dy && wantY < 0;
		if (wantX != dx)
			field_70159_w = 0;
		if (wantY != dy)
			field_70181_x = 0;
		if (wantZ != dz)
			field_70179_y = 0;
		func_70064_a(dy, field_70122_E);
		if (!field_70145_X)
			func_145775_I();
	}

	/** Tells each block the box is in that the entity is there (func_149670_a). */
	protected void func_145775_I() { // doBlockCollisions
		int minX = MathHelper.func_76128_c(field_70121_D.field_72340_a + 0.001D);
		int minY = MathHelper.func_76128_c(field_70121_D.field_72338_b + 0.001D);
		int minZ = MathHelper.func_76128_c(field_70121_D.field_72339_c + 0.001D);
		int maxX = MathHelper.func_76128_c(field_70121_D.field_72336_d - 0.001D);
		int maxY = MathHelper.func_76128_c(field_70121_D.field_72337_e - 0.001D);
		int maxZ = MathHelper.func_76128_c(field_70121_D.field_72334_f - 0.001D);
		for (int x = minX; x <= maxX; x++)
			for (int y = minY; y <= maxY; y++)
				for (int z = minZ; z <= maxZ; z++)
					field_70170_p.func_147439_a(x, y, z).func_149670_a(field_70170_p, x, y, z, this);
	}

	/** Counts the fall while going down and lands it on the ground. */
	protected void func_70064_a(double dy, boolean onGround) { // updateFallState
		if (onGround) {
			if (field_70143_R > 0)
				func_70069_a(field_70143_R);
			field_70143_R = 0;
		} else if (dy < 0)
			field_70143_R -= dy;
	}

	public void func_70024_g(double x, double y, double z) { // addVelocity
		field_70159_w += x;
		field_70181_x += y;
		field_70179_y += z;
		field_70160_al = true;
	}

	/** Adds the strafe and forward input, turned by the yaw and scaled to speed, to the motion. */
	public void func_70060_a(float strafe, float forward, float speed) { // moveFlying
		float f = strafe * strafe + forward * forward;
		if (f >= 1.0E-4F) {
			f = speed / Math.max(1F, MathHelper.func_76129_c(f));
			strafe *= f;
			forward *= f;
			float sin = MathHelper.func_76126_a(field_70177_z * (float) Math.PI / 180F);
			float cos = MathHelper.func_76134_b(field_70177_z * (float) Math.PI / 180F);
			field_70159_w += strafe * cos - forward * sin;
			field_70179_y += forward * cos + strafe * sin;
		}
	}

	protected void func_70101_b(float yaw, float pitch) { // setRotation
		field_70177_z = yaw % 360F;
		field_70125_A = pitch % 360F;
	}

	/** The client's move to where the server says the entity is. */
	public void func_70056_a(double x, double y, double z, float yaw, float pitch, int increments) { // setPositionAndRotation2
		func_70107_b(x, y, z);
		func_70101_b(yaw, pitch);
	}

	public boolean func_70094_T() { // isEntityInsideOpaqueBlock: the eyes are in an opaque block
		return field_70170_p.func_147439_a(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u + func_70047_e()), MathHelper.func_76128_c(field_70161_v)).func_149662_c();
	}

	public boolean func_70055_a(Material material) { // isInsideOfMaterial: the eyes are in a block of that material
		return field_70170_p.func_147439_a(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u + func_70047_e()), MathHelper.func_76128_c(field_70161_v)).func_149688_o() == material;
	}

	protected boolean func_70041_e_() { // canTriggerWalking: steps make sounds and trip blocks
		return true;
	}

	public boolean func_145773_az() { // doesEntityNotTriggerPressurePlate
		return false;
	}

	public boolean func_70104_M() { // canBePushed
		return false;
	}

	/** Pushes this entity and the other apart, harder the closer they are. */
	public void func_70108_f(Entity other) { // applyEntityCollision
		if (other.field_70153_n == this || other.field_70154_o == this)
			return;
		double dx = other.field_70165_t - field_70165_t, dz = other.field_70161_v - field_70161_v;
		double d = MathHelper.func_76132_a(dx, dz);
		if (d >= 0.01D) {
			d = Math.sqrt(d);
			double scale = Math.min(1D, 1D / d) * 0.05D / d * (1F - field_70144_Y);
			dx *= scale;
			dz *= scale;
			func_70024_g(-dx, 0, -dz);
			other.func_70024_g(dx, 0, dz);
		}
	}

	public AxisAlignedBB func_70114_g(Entity other) { // getCollisionBox: the box the other entity bumps into, or null
		return null;
	}

	/** Forge: while set, dropped items are kept in capturedDrops instead of joining the world (a dying mob's drops). */
	public boolean captureDrops;
	public java.util.ArrayList<EntityItem> capturedDrops = new java.util.ArrayList<EntityItem>();

	/** Drops the stack as an item entity, yOffset above the feet. */
	public EntityItem func_70099_a(ItemStack stack, float yOffset) { // entityDropItem
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + yOffset, field_70161_v, stack);
		if (captureDrops)
			capturedDrops.add(item);
		else
			field_70170_p.func_72838_d(item);
		return item;
	}

	protected void func_70069_a(float distance) { // fall
	}

	public void func_70106_y() { // setDead
		field_70128_L = true;
	}

	public boolean func_70089_S() { // isEntityAlive
		return !field_70128_L;
	}

	public boolean func_70097_a(DamageSource source, float amount) { // attackEntityFrom
		return false;
	}

	public double func_70011_f(double x, double y, double z) { // getDistance
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	public double func_70092_e(double x, double y, double z) { // getDistanceSq
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public float func_70032_d(Entity other) { // getDistanceToEntity
		return (float) func_70011_f(other.field_70165_t, other.field_70163_u, other.field_70161_v);
	}

	public String func_70022_Q() { // getEntityString: the registered name, or null
		return EntityList.func_75621_b(this);
	}

	public boolean func_70045_F() { // isImmuneToFire
		return field_70178_ae;
	}

	public boolean func_70027_ad() { // isBurning
		return !field_70178_ae && fire > 0;
	}

	public void func_70066_B() { // extinguish
		fire = 0;
	}

	public boolean func_70083_f(int flag) { // getFlag
		return (flags & 1 << flag) != 0;
	}

	public void func_70052_a(int flag, boolean value) { // setFlag
		flags = (byte) (value ? flags | 1 << flag : flags & ~(1 << flag));
	}

	public void func_70095_a(boolean sneaking) { // setSneaking
		func_70052_a(1, sneaking);
	}

	/** Close enough to be drawn from there: within 64 times the box's mean edge. */
	public boolean func_145770_h(double x, double y, double z) { // isInRangeToRender3d
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		double range = (field_70121_D.field_72336_d - field_70121_D.field_72340_a + field_70121_D.field_72337_e - field_70121_D.field_72338_b + field_70121_D.field_72334_f - field_70121_D.field_72339_c) / 3.0D * 64.0D;
		return dx * dx + dy * dy + dz * dz < range * range;
	}

	public boolean func_82150_aj() { // isInvisible
		return func_70083_f(5);
	}

	public boolean func_70051_ag() { // isSprinting
		return func_70083_f(3);
	}

	public void func_70031_b(boolean sprinting) { // setSprinting
		func_70052_a(3, sprinting);
	}

	/** Forge: the id that stays with the entity across saves (its unique id). */
	public UUID getPersistentID() {
		return field_96093_i;
	}

	public UUID func_110124_au() { // getUniqueID
		return field_96093_i;
	}

	public float func_70047_e() { // getEyeHeight
		return 0F;
	}

	public double func_70068_e(Entity other) { // getDistanceSqToEntity
		return func_70092_e(other.field_70165_t, other.field_70163_u, other.field_70161_v);
	}

	public void func_70015_d(int seconds) { // setFire
		fire = Math.max(fire, seconds * 20);
	}

	public boolean func_70090_H() { // isInWater: as found at the start of this tick
		return inWater;
	}

	/** Whether the box, shrunk a little as the game does, meets a lava block. */
	public boolean func_70058_J() { // handleLavaMovement
		AxisAlignedBB box = field_70121_D.func_72314_b(-0.1D, -0.4D, -0.1D);
		for (int x = (int) Math.floor(box.field_72340_a); x < Math.floor(box.field_72336_d + 1); x++)
			for (int y = (int) Math.floor(box.field_72338_b); y < Math.floor(box.field_72337_e + 1); y++)
				for (int z = (int) Math.floor(box.field_72339_c); z < Math.floor(box.field_72334_f + 1); z++)
					if (field_70170_p.func_147439_a(x, y, z).func_149688_o() == Material.field_151587_i)
						return true;
		return false;
	}

	/** Whether the box, shrunk a little as the game does, meets a water block. */
	private boolean touchesWater() {
		AxisAlignedBB box = field_70121_D.func_72314_b(-0.001D, -0.4D, -0.001D);
		for (int x = (int) Math.floor(box.field_72340_a); x < Math.floor(box.field_72336_d + 1); x++)
			for (int y = (int) Math.floor(box.field_72338_b); y < Math.floor(box.field_72337_e + 1); y++)
				for (int z = (int) Math.floor(box.field_72339_c); z < Math.floor(box.field_72334_f + 1); z++)
					if (field_70170_p.func_147439_a(x, y, z).func_149688_o() == Material.field_151586_h)
						return true;
		return false;
	}

	public void func_85030_a(String sound, float volume, float pitch) { // playSound
		field_70170_p.func_72956_a(this, sound, volume, pitch);
	}

	public boolean func_70067_L() { // canBeCollidedWith: can be hit and traced
		return false;
	}

	public AxisAlignedBB func_70046_E() { // getBoundingBox: the box other entities collide with, or null
		return null;
	}

	public boolean func_130002_c(EntityPlayer player) { // interactFirst
		return false;
	}

	public double func_70042_X() { // getMountedYOffset
		return field_70131_O * 0.75D;
	}

	public double func_70033_W() { // getYOffset
		return 0D;
	}

	/** Rides the entity, or gets off with null. */
	public void func_70078_a(Entity mount) { // mountEntity
		if (field_70154_o != null)
			field_70154_o.field_70153_n = null;
		field_70154_o = mount;
		if (mount != null) {
			if (mount.field_70153_n != null)
				mount.field_70153_n.field_70154_o = null;
			mount.field_70153_n = this;
			mount.func_70043_V();
		}
	}

	/** A rider's tick, which its world runs right after its mount's. */
	public void func_70098_U() { // updateRidden
		field_70159_w = field_70181_x = field_70179_y = 0;
		func_70071_h_();
		if (field_70154_o != null)
			field_70154_o.func_70043_V();
	}

	public void func_70043_V() { // updateRiderPosition
		if (field_70153_n != null)
			field_70153_n.func_70107_b(field_70165_t, field_70163_u + func_70042_X() + field_70153_n.func_70033_W(), field_70161_v);
	}

	/** Forge. */
	public boolean shouldRenderInPass(int pass) {
		return pass == 0;
	}

	public int func_70070_b(float partial) { // getBrightnessForRender: there is no lighting, so full brightness
		return 0xF000F0;
	}

	public String func_70005_c_() { // getCommandSenderName
		String name = EntityList.func_75621_b(this);
		return name == null ? "generic" : name;
	}

	public String registerExtendedProperties(String identifier, IExtendedEntityProperties properties) {
		extendedProperties.put(identifier, properties);
		properties.init(this, field_70170_p);
		return identifier;
	}

	public IExtendedEntityProperties getExtendedProperties(String identifier) {
		return extendedProperties.get(identifier);
	}

	public void func_70109_d(NBTTagCompound tag) { // writeToNBT
		tag.func_74780_a("PosX", field_70165_t);
		tag.func_74780_a("PosY", field_70163_u);
		tag.func_74780_a("PosZ", field_70161_v);
		tag.func_74780_a("MotionX", field_70159_w);
		tag.func_74780_a("MotionY", field_70181_x);
		tag.func_74780_a("MotionZ", field_70179_y);
		tag.func_74776_a("Yaw", field_70177_z);
		tag.func_74776_a("Pitch", field_70125_A);
		tag.func_74776_a("FallDistance", field_70143_R);
		tag.func_74768_a("Dimension", field_71093_bK);
		tag.func_74772_a("UUIDMost", field_96093_i.getMostSignificantBits());
		tag.func_74772_a("UUIDLeast", field_96093_i.getLeastSignificantBits());
		for (Map.Entry<String, IExtendedEntityProperties> e : extendedProperties.entrySet())
			e.getValue().saveNBTData(tag);
		func_70014_b(tag);
	}

	public void func_70020_e(NBTTagCompound tag) { // readFromNBT
		func_70012_b(tag.func_74769_h("PosX"), tag.func_74769_h("PosY"), tag.func_74769_h("PosZ"), tag.func_74760_g("Yaw"), tag.func_74760_g("Pitch"));
		field_70159_w = tag.func_74769_h("MotionX");
		field_70181_x = tag.func_74769_h("MotionY");
		field_70179_y = tag.func_74769_h("MotionZ");
		field_70143_R = tag.func_74760_g("FallDistance");
		field_71093_bK = tag.func_74762_e("Dimension");
		if (tag.func_74764_b("UUIDMost"))
			field_96093_i = new UUID(tag.func_74763_f("UUIDMost"), tag.func_74763_f("UUIDLeast"));
		for (Map.Entry<String, IExtendedEntityProperties> e : extendedProperties.entrySet())
			e.getValue().loadNBTData(tag);
		func_70037_a(tag);
	}

	public static enum EnumEntitySize {
		SIZE_1, SIZE_2, SIZE_3, SIZE_4, SIZE_5, SIZE_6
	}
}
