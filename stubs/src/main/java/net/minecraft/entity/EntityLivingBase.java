// Stand-in for the host game's EntityLivingBase: health, damage and death, equipment, falling by gravity.
package net.minecraft.entity;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;

public abstract class EntityLivingBase extends Entity {
	private float health;
	public int field_70725_aQ; // deathTime
	public int field_70737_aN; // hurtTime
	public float field_70761_aq, field_70759_as; // renderYawOffset, rotationYawHead
	protected boolean field_70703_bu; // isJumping
	public float field_70701_bs; // moveForward
	public float field_70702_br; // moveStrafing
	public boolean field_70729_aU; // dead
	public float field_70758_at; // prevRotationYawHead
	public float field_70760_ar; // prevRenderYawOffset
	public float field_110153_bc; // lastDamage
	protected int field_70718_bc; // recentlyHit: ticks left in which a death counts as a player's kill
	public int field_70771_an = 20; // maxHurtResistantTime
	public int field_70738_aO; // maxHurtTime
	public float field_70754_ba, field_70722_aY, field_70721_aZ; // limbSwing, prevLimbSwingAmount, limbSwingAmount
	private final ItemStack[] equipment = new ItemStack[5];
	private final Map<Integer, PotionEffect> activePotions = new HashMap<Integer, PotionEffect>(); // by potion id
	private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<IAttribute, IAttributeInstance>();
	private EntityLivingBase revengeTarget; // the last living entity that hurt this one
	private int revengeTimer; // ticksExisted when it did

	public EntityLivingBase(World world) {
		super(world);
		func_110147_ax();
		health = func_110138_aP();
	}

	protected void func_110147_ax() { // applyEntityAttributes
		registerAttribute(SharedMonsterAttributes.field_111267_a);
		registerAttribute(SharedMonsterAttributes.field_111266_c);
		registerAttribute(SharedMonsterAttributes.field_111263_d);
	}

	/** Host side: gives the entity the attribute at its default value (the game does this through the entity's attribute map). */
	protected IAttributeInstance registerAttribute(IAttribute attribute) {
		IAttributeInstance instance = new ModifiableAttributeInstance(attribute);
		attributes.put(attribute, instance);
		return instance;
	}

	public IAttributeInstance func_110148_a(IAttribute attribute) { // getEntityAttribute: null when the entity lacks it
		return attributes.get(attribute);
	}

	public float func_70047_e() { // getEyeHeight
		return field_70131_O * 0.85F;
	}

	public boolean func_70631_g_() { // isChild: only animals and zombies can be young
		return false;
	}

	/** An effect of a potion already active is combined into it. */
	public void func_70690_d(PotionEffect effect) { // addPotionEffect
		PotionEffect active = activePotions.get(effect.func_76456_a());
		if (active != null)
			active.func_76452_a(effect);
		else
			activePotions.put(effect.func_76456_a(), effect);
	}

	public Collection<PotionEffect> func_70651_bq() { // getActivePotionEffects
		return activePotions.values();
	}

	public boolean func_70644_a(Potion potion) { // isPotionActive
		return activePotions.containsKey(potion.field_76415_H);
	}

	protected String func_70621_aR() { // getHurtSound
		return "game.neutral.hurt";
	}

	/** The first block on the line from the eyes along the look, up to distance, or null (client only in the game). */
	public MovingObjectPosition func_70614_a(double distance, float partial) { // rayTrace
		float yaw = (field_70126_B + (field_70177_z - field_70126_B) * partial) * 0.017453292F;
		float pitch = (field_70127_C + (field_70125_A - field_70127_C) * partial) * 0.017453292F;
		Vec3 eyes = Vec3.func_72443_a(field_70169_q + (field_70165_t - field_70169_q) * partial, field_70167_r + (field_70163_u - field_70167_r) * partial + func_70047_e(), field_70166_s + (field_70161_v - field_70166_s) * partial);
		double horizontal = Math.cos(pitch) * distance;
		return field_70170_p.func_72933_a(eyes, eyes.func_72441_c(-Math.sin(yaw) * horizontal, -Math.sin(pitch) * distance, Math.cos(yaw) * horizontal));
	}

	protected void func_70088_a() {
	}

	public boolean func_70067_L() { // canBeCollidedWith
		return !field_70128_L;
	}

	/** Whether no block stands between the two entities' eyes. */
	public boolean func_70685_l(Entity other) { // canEntityBeSeen
		return field_70170_p.func_72933_a(Vec3.func_72443_a(field_70165_t, field_70163_u + func_70047_e(), field_70161_v), Vec3.func_72443_a(other.field_70165_t, other.field_70163_u + other.func_70047_e(), other.field_70161_v)) == null;
	}

	public float func_110143_aJ() { // getHealth
		return health;
	}

	public void func_70606_j(float value) { // setHealth
		health = Math.max(0, Math.min(value, func_110138_aP()));
	}

	public float func_110138_aP() { // getMaxHealth
		return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
	}

	public void func_70691_i(float amount) { // heal
		if (health > 0)
			func_70606_j(health + amount);
	}

	public boolean func_70097_a(DamageSource source, float amount) { // attackEntityFrom
		if (field_70170_p.field_72995_K || health <= 0 || field_70172_ad > 0)
			return false;
		field_70172_ad = 10;
		field_70737_aN = 10;
		if (source.func_76346_g() instanceof EntityLivingBase)
			func_70604_c((EntityLivingBase) source.func_76346_g());
		if (source.func_76346_g() instanceof net.minecraft.entity.player.EntityPlayer)
			field_70718_bc = 100;
		func_70665_d(source, amount);
		field_70170_p.func_72960_a(this, (byte) 2); // setEntityState: hurt
		if (health <= 0) {
			func_70645_a(source);
		} else {
			String sound = func_70621_aR();
			if (sound != null)
				func_85030_a(sound, 1F, 1F);
		}
		return true;
	}

	protected void func_70665_d(DamageSource source, float amount) { // damageEntity
		func_70606_j(health - amount);
	}

	/**
	 * Posts the death, then on the server the drops: killed by a player lately, the rare drop by its
	 * chance (5 in 200; the first of them the better one); the drops are kept back and join the
	 * world unless LivingDropsEvent is cancelled (the host drops no loot of its own).
	 */
	public void func_70645_a(DamageSource source) { // onDeath
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this)))
			return;
		field_70729_aU = true;
		if (!field_70170_p.field_72995_K) {
			captureDrops = true;
			capturedDrops.clear();
			if (field_70718_bc > 0) {
				int roll = field_70146_Z.nextInt(200);
				if (roll < 5)
					func_70600_l(roll == 0 ? 1 : 0);
			}
			captureDrops = false;
			if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this)))
				for (Entity item : capturedDrops)
					field_70170_p.func_72838_d(item);
		}
	}

	protected void func_70600_l(int special) { // dropRareDrop
	}

	/** The distance LivingFallEvent leaves, less 3 blocks and one block per jump boost level, hurts. */
	protected void func_70069_a(float distance) { // fall
		LivingFallEvent event = new LivingFallEvent(this, distance);
		if (MinecraftForge.EVENT_BUS.post(event))
			return;
		PotionEffect jump = activePotions.get(Potion.field_76430_j.field_76415_H);
		int damage = (int) Math.ceil(event.distance - 3F - (jump == null ? 0 : jump.func_76458_c() + 1));
		if (damage > 0)
			func_70097_a(DamageSource.field_76379_h, damage);
	}

	/** A canceled LivingUpdateEvent skips the whole update. */
	public void func_70071_h_() { // onUpdate
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this)))
			return;
		field_70758_at = field_70759_as;
		field_70760_ar = field_70761_aq;
		super.func_70071_h_();
		if (field_70718_bc > 0)
			field_70718_bc--;
		for (Iterator<PotionEffect> it = activePotions.values().iterator(); it.hasNext();)
			if (!it.next().func_76455_a())
				it.remove();
		func_70636_d();
		if (health <= 0 && ++field_70725_aQ >= 20)
			func_70106_y();
	}

	public void func_70636_d() { // onLivingUpdate
		if (field_70172_ad > 0)
			field_70172_ad--;
		if (field_70737_aN > 0)
			field_70737_aN--;
		if (field_70703_bu) {
			if (!func_70090_H() && !func_70058_J()) {
				if (field_70122_E)
					func_70664_aZ();
			} else {
				field_70181_x += 0.04D; // swims up
			}
		}
		func_70612_e(field_70702_br, field_70701_bs);
	}

	/** Walks by the input, falls by gravity and moves by the motion, which friction then slows; in lava all of it is slow. */
	public void func_70612_e(float strafe, float forward) { // moveEntityWithHeading
		if (func_70058_J()) {
			func_70060_a(strafe, forward, 0.02F);
			func_70091_d(field_70159_w, field_70181_x, field_70179_y);
			field_70159_w *= 0.5D;
			field_70181_x = field_70181_x * 0.5D - 0.02D;
			field_70179_y *= 0.5D;
			return;
		}
		func_70060_a(strafe, forward, field_70122_E ? walkSpeed() : 0.02F);
		field_70181_x -= 0.08D;
		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
		field_70181_x *= 0.98D;
		double friction = field_70122_E ? 0.546D : 0.91D;
		field_70159_w *= friction;
		field_70179_y *= friction;
	}

	/** Host side: the push of the walk on the ground, faster by a third when sprinting and by a fifth a level of speed. */
	protected float walkSpeed() {
		PotionEffect speed = activePotions.get(Potion.field_76424_c.field_76415_H);
		return 0.1F * (func_70051_ag() ? 1.3F : 1F) * (1F + (speed == null ? 0 : speed.func_76458_c() + 1) * 0.2F);
	}

	protected boolean func_70650_aV() { // isAIEnabled: whether the mob's tasks run
		return false;
	}

	public void func_70604_c(EntityLivingBase attacker) { // setRevengeTarget
		revengeTarget = attacker;
		revengeTimer = field_70173_aa;
	}

	public EntityLivingBase func_70643_av() { // getAITarget: the revenge target
		return revengeTarget;
	}

	public int func_142015_aE() { // getRevengeTimer
		return revengeTimer;
	}

	/** Hits the entity in melee; a plain living entity does no harm by itself. */
	public boolean func_70652_k(Entity target) { // attackEntityAsMob
		return false;
	}

	/** Pushed away from the hitter by strength, less by the knockback resistance. */
	public void func_70653_a(Entity hitter, float strength, double dx, double dz) { // knockBack
		if (field_70146_Z.nextDouble() >= func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e()) {
			field_70160_al = true;
			float d = MathHelper.func_76133_a(dx * dx + dz * dz);
			field_70159_w = field_70159_w / 2D - dx / d * strength;
			field_70181_x = Math.min(0.4D, field_70181_x / 2D + strength);
			field_70179_y = field_70179_y / 2D - dz / d * strength;
		}
	}

	/** Pushes and is pushed by the pushable entities it touches. */
	protected void func_85033_bc() { // collideWithNearbyEntities
		for (Object o : field_70170_p.func_72839_b(this, field_70121_D.func_72314_b(0.2D, 0D, 0.2D)))
			if (((Entity) o).func_70104_M())
				func_82167_n((Entity) o);
	}

	protected void func_82167_n(Entity other) { // collideWithEntity
		other.func_70108_f(this);
	}

	public boolean func_70648_aU() { // canBreatheUnderwater
		return false;
	}

	public boolean func_70617_f_() { // isOnLadder: the host has no ladders
		return false;
	}

	protected void func_70664_aZ() { // jump
		field_70181_x = 0.42D;
		PotionEffect jump = activePotions.get(Potion.field_76430_j.field_76415_H);
		if (jump != null)
			field_70181_x += (jump.func_76458_c() + 1) * 0.1F;
		field_70160_al = true;
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(this));
	}

	public ItemStack func_70694_bm() { // getHeldItem
		return func_71124_b(0);
	}

	public ItemStack func_71124_b(int slot) { // getEquipmentInSlot: 0 held, 1 boots .. 4 helmet
		return equipment[slot];
	}

	public boolean func_70608_bn() { // isPlayerSleeping: the stand-in has no beds, so nothing sleeps
		return false;
	}

	public ItemStack func_82169_q(int slot) { // getCurrentArmor: 0 boots .. 3 helmet
		return func_71124_b(slot + 1);
	}

	public void func_70062_b(int slot, ItemStack stack) { // setCurrentItemOrArmor
		equipment[slot] = stack;
	}

	public ItemStack[] func_70035_c() { // getLastActiveItems
		return equipment;
	}

	public void func_70014_b(NBTTagCompound tag) {
		tag.func_74776_a("HealF", health);
	}

	/** A tag without a health (a spawn egg's) leaves the entity at full health. */
	public void func_70037_a(NBTTagCompound tag) {
		if (tag.func_74764_b("HealF"))
			health = tag.func_74760_g("HealF");
	}
}
