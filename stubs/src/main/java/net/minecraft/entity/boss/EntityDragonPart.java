// Stand-in for the host game's EntityDragonPart: a part of the dragon that passes its hits on to the dragon.
package net.minecraft.entity.boss;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;

public class EntityDragonPart extends Entity {
	public final EntityDragon field_70259_a; // entityDragonObj

	public EntityDragonPart(EntityDragon dragon, float width, float height) {
		super(dragon.field_70170_p);
		func_70105_a(width, height);
		field_70259_a = dragon;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return field_70259_a.func_70965_a(this, source, amount);
	}

	protected void func_70088_a() {
	}

	protected void func_70037_a(NBTTagCompound tag) {
	}

	protected void func_70014_b(NBTTagCompound tag) {
	}
}
