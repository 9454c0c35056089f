// Stand-in for the host game's EntitySkeleton: a hostile mob of the default size that shoots the nearest player it sees.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.ai.EntityAIArrowAttack;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAITarget;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.world.World;

public class EntitySkeleton extends EntityMob implements IRangedAttackMob {
	protected EntityAIArrowAttack field_85037_d = new EntityAIArrowAttack(this, 1.0D, 20, 60, 15.0F); // aiArrowAttack: its task with a bow
	protected EntityAIAttackOnCollide field_85038_e = new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.2D, false); // aiAttackOnCollide: its task without
	private int skeletonType; // 0 a plain skeleton, 1 a wither skeleton

	/** Its targets: whatever hurt it, else the nearest player it sees. */
	public EntitySkeleton(World world) {
		super(world);
		field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		field_70715_bh.func_75776_a(2, new NearestPlayer(this));
	}

	protected boolean func_70650_aV() { // isAIEnabled
		return true;
	}

	/** setCombatTask: the task of its weapon; the stand-in's skeletons always carry their bow, so the ranged one. */
	public void func_85036_m() {
		field_70714_bg.func_85156_a(field_85038_e);
		field_70714_bg.func_85156_a(field_85037_d);
		field_70714_bg.func_75776_a(4, field_85037_d);
	}

	/** onSpawnWithEgg: armed as it comes into the world. */
	public Object func_110161_a(Object data) {
		func_85036_m();
		return data;
	}

	/** The nearest player within the follow range that the skeleton sees and may hurt. */
	private static class NearestPlayer extends EntityAITarget {
		private EntityPlayer found;

		NearestPlayer(EntityCreature owner) {
			super(owner, true);
			func_75248_a(1);
		}

		public boolean func_75250_a() {
			double best = func_111175_f() * func_111175_f();
			found = null;
			for (Object o : field_75299_d.field_70170_p.field_73010_i) {
				EntityPlayer p = (EntityPlayer) o;
				if (func_75296_a(p, false) && field_75299_d.func_70068_e(p) <= best) {
					best = field_75299_d.func_70068_e(p);
					found = p;
				}
			}
			return found != null;
		}

		public void func_75249_e() {
			field_75299_d.func_70624_b(found);
		}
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
		func_85036_m();
	}
}
