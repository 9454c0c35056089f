package cylatec.api;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.MathHelper;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

/**
 * Places an entity on the ground of the world it arrives in, at the same x and z, without a
 * portal. Callers build it from the world being left, so the world arrived in is found from the
 * entity's dimension, which is already the new one when the entity is placed.
 */
public class BasicTeleporter extends Teleporter {

	public BasicTeleporter(WorldServer world) {
		super(world);
	}

	@Override
	public void func_77185_a(Entity entity, double x, double y, double z, float yaw) {
		WorldServer world = MinecraftServer.func_71276_C().func_71218_a(entity.field_71093_bK);
		int blockX = MathHelper.func_76128_c(x);
		int blockZ = MathHelper.func_76128_c(z);
		entity.func_70012_b(blockX + 0.5D, world.func_72825_h(blockX, blockZ), blockZ + 0.5D, entity.field_70177_z, entity.field_70125_A);
		entity.field_70159_w = entity.field_70181_x = entity.field_70179_y = 0.0D;
	}
}
