package cylatec;

import cylatec.api.MC3CommandPass;
import cylatec.networking.client.HurtPacket;
import cylatec.utils.Util;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MC3EntityHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * The hooks that the core-mod (TransformEntityLivingBase) calls in place of calls inside
 * EntityLivingBase. Each takes the original receiver first.
 */
public class MC3MethodBypass {
	/** In moveEntityWithHeading: a player in the Gravity suit moves through lava as on land. */
	public static boolean handleLavaMovement(EntityLivingBase entity) {
		return entity.func_70058_J() && !(entity instanceof EntityPlayer && MC3CommandPass.instance.hasGravity((EntityPlayer) entity));
	}

	/** In onLivingUpdate, where jumping in lava swims up: the Gravity suit jumps there as on land. */
	public static boolean handleLavaMovement2(EntityLivingBase entity) {
		return entity.func_70058_J() && !(entity instanceof EntityPlayer && MC3CommandPass.instance.hasGravity((EntityPlayer) entity));
	}

	/** In onLivingUpdate, where jumping in water swims up: the Gravity suit jumps there as on land. */
	public static boolean isInWater(EntityLivingBase entity) {
		return entity.func_70090_H() && !(entity instanceof EntityPlayer && MC3CommandPass.instance.hasGravity((EntityPlayer) entity));
	}

	/**
	 * In attackEntityFrom: the hurt state goes to the clients. Damage dealt through
	 * MC3EntityHelper.damageEntity only tints the entity there (HurtPacket), without the hurt
	 * animation that helper keeps off on the server.
	 */
	public static void setDamaged(World world, EntityLivingBase entity, byte state, DamageSource source) {
		if (source == MC3EntityHelper.sourceTest) {
			HurtPacket packet = new HurtPacket(entity);
			Util.sendToAllTracking(packet, entity);
			if (entity instanceof EntityPlayerMP)
				Main.network.sendTo(packet, (EntityPlayerMP) entity);
		} else {
			world.func_72960_a(entity, state);
		}
	}

	/**
	 * In attackEntityFrom: the entity's hurt sound, but none for damage dealt through
	 * MC3EntityHelper.damageEntity (screw attack, speed booster, damaging liquids), which can hit
	 * every tick.
	 */
	public static String getHurtSound(EntityLivingBase entity, DamageSource source) {
		return source == MC3EntityHelper.sourceTest ? null : MC3EntityHelper.getHurtSound(entity);
	}
}
