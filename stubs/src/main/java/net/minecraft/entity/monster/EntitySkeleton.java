// Stand-in for the host game's EntitySkeleton: a hostile mob of the default size.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.ai.EntityAIArrowAttack;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.world.World;

public class EntitySkeleton extends EntityMob implements IRangedAttackMob {
	protected EntityAIArrowAttack field_85037_d = new EntityAIArrowAttack(this, 1.0D, 20, 60, 15.0F); // aiArrowAttack: its task with a bow
	protected EntityAIAttackOnCollide field_85038_e = new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.2D, false); // aiAttackOnCollide: its task without
	private int skeletonType; // 0 a plain skeleton, 1 a wither skeleton

	public EntitySkeleton(World world) {
		super(world);
	}

	public int func_82202_m() { // getSkeletonType
		return skeletonType;
	}

	/** A wither skeleton is taller and fire does not hurt it. */
	public void func_82201_a(int type) { // setSkeletonType
		skeletonType = type;
		field_70178_ae = type == 1;
		if (type == 1)
			func_70105_a(0.72F, 2.34F);
		else
			func_70105_a(0.6F, 1.8F);
	}

	/** Shoots an arrow; the stand-in has no arrows, so it hits at once, 2 to 4 damage by power. */
	public void func_82196_d(EntityLivingBase target, float power) {
		target.func_70097_a(new EntityDamageSourceIndirect("arrow", this, this), 2F + power * 2F);
	}

	public void func_70014_b(NBTTagCompound tag) {
		super.func_70014_b(tag);
		tag.func_74774_a("SkeletonType", (byte) skeletonType);
	}

	public void func_70037_a(NBTTagCompound tag) {
		super.func_70037_a(tag);
		if (tag.func_74764_b("SkeletonType"))
			func_82201_a(tag.func_74771_c("SkeletonType"));
	}
}
