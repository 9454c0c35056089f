// Stand-in for the host game's EntityLiving: a living entity with a mind of its own (a mob or an animal).
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
	public final EntityAITasks field_70714_bg = new EntityAITasks(); // tasks
	public final EntityAITasks field_70715_bh = new EntityAITasks(); // targetTasks
	protected EntityLookHelper field_70749_g; // lookHelper
	private final EntityMoveHelper moveHelper;
	private final PathNavigate navigator;
	private EntityLivingBase attackTarget;
	protected int field_70728_aV; // experienceValue: dropped as experience on death in the game

	public EntityLiving(World world) {
		super(world);
		field_70749_g = new EntityLookHelper(this);
		moveHelper = new EntityMoveHelper(this);
		navigator = new PathNavigate(this);
	}

	protected void func_110147_ax() {
		super.func_110147_ax();
		registerAttribute(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
	}

	/** On the server, while alive and when its AI is on, the target tasks, then the tasks, then the look run before it moves. */
	public void func_70636_d() {
		if (!field_70170_p.field_72995_K && func_110143_aJ() > 0 && func_70650_aV()) {
			field_70715_bh.func_75774_a();
			field_70714_bg.func_75774_a();
			field_70749_g.func_75649_a();
		}
		super.func_70636_d();
	}

	public EntityLookHelper func_70671_ap() { // getLookHelper
		return field_70749_g;
	}

	public EntityMoveHelper func_70605_aq() { // getMoveHelper
		return moveHelper;
	}

	public PathNavigate func_70661_as() { // getNavigator
		return navigator;
	}

	public boolean func_110167_bD() { // getLeashed: the stand-in has no leads
		return false;
	}

	public Entity func_110166_bE() { // getLeashedToEntity
		return null;
	}

	public EntityLivingBase func_70638_az() { // getAttackTarget
		return attackTarget;
	}

	public void func_70624_b(EntityLivingBase target) { // setAttackTarget
		attackTarget = target;
	}

	/** Whether the mob may spawn where it stands: nothing solid in its box. */
	public boolean func_70601_bi() { // getCanSpawnHere
		return field_70170_p.func_72945_a(this, field_70121_D).isEmpty();
	}

	/** onSpawnWithEgg: a mob new in the world (spawned, summoned, from an egg) is fitted out; the stand-in's mobs bring nothing of their own. */
	public Object func_110161_a(Object data) {
		return data;
	}

	public void func_70642_aH() { // playLivingSound: none of the stand-in's mobs has an idle sound
	}

	private String customName = "";

	public void func_94058_c(String name) { // setCustomNameTag
		customName = name;
	}
}
