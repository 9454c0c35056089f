// Stand-in for the host game's EntityLivingBase: health, damage and death, equipment, falling by gravity.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
	private float health;
	protected float maxHealth = 20F;
	public int field_70725_aQ; // deathTime
	public int field_70737_aN; // hurtTime
	public int field_70172_ad; // hurtResistantTime
	public float field_70761_aq, field_70759_as; // renderYawOffset, rotationYawHead
	protected boolean field_70703_bu; // isJumping
	private final ItemStack[] equipment = new ItemStack[5];

	public EntityLivingBase(World world) {
		super(world);
		health = func_110138_aP();
	}

	protected void func_70088_a() {
	}

	public float func_110143_aJ() { // getHealth
		return health;
	}

	public void func_70606_j(float value) { // setHealth
		health = Math.max(0, Math.min(value, func_110138_aP()));
	}

	public float func_110138_aP() { // getMaxHealth
		return maxHealth;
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
		func_70665_d(source, amount);
		if (health <= 0)
			func_70645_a(source);
		return true;
	}

	protected void func_70665_d(DamageSource source, float amount) { // damageEntity
		func_70606_j(health - amount);
	}

	public void func_70645_a(DamageSource source) { // onDeath
	}

	protected void func_70069_a(float distance) { // fall
		int damage = (int) Math.ceil(distance - 3F);
		if (damage > 0)
			func_70097_a(DamageSource.field_76379_h, damage);
	}

	public void func_70071_h_() { // onUpdate
		super.func_70071_h_();
		func_70636_d();
		if (health <= 0 && ++field_70725_aQ >= 20)
			func_70106_y();
	}

	public void func_70636_d() { // onLivingUpdate
		if (field_70172_ad > 0)
			field_70172_ad--;
		if (field_70737_aN > 0)
			field_70737_aN--;
		if (field_70703_bu && field_70122_E)
			func_70664_aZ();
		field_70181_x -= 0.08D;
		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
		field_70181_x *= 0.98D;
		double friction = field_70122_E ? 0.546D : 0.91D;
		field_70159_w *= friction;
		field_70179_y *= friction;
	}

	protected void func_70664_aZ() { // jump
		field_70181_x = 0.42D;
		field_70160_al = true;
	}

	public ItemStack func_70694_bm() { // getHeldItem
		return func_71124_b(0);
	}

	public ItemStack func_71124_b(int slot) { // getEquipmentInSlot: 0 held, 1 boots .. 4 helmet
		return equipment[slot];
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

	public void func_70037_a(NBTTagCompound tag) {
		health = tag.func_74760_g("HealF");
	}
}
