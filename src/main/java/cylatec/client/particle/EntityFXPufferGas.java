package cylatec.client.particle;

import net.minecraft.client.particle.EntityFX;
import net.minecraft.world.World;

/**
 * A puff of a puffer's poison gas: a green cloud that rises slowly until it is gone. A big puff is
 * twice the size and lasts twice as long as a small one.
 */
public class EntityFXPufferGas extends EntityFX {

	public EntityFXPufferGas(World world, double x, double y, double z, boolean big) {
		super(world, x, y, z);
		this.field_70552_h = 0.4F;
		this.field_70553_i = 0.8F;
		this.field_70551_j = 0.2F;
		this.field_70544_f = big ? 8.0F : 4.0F;
		this.field_70547_e = big ? 80 : 40;
		// The negative gravity adds 0.004 to the upward motion each tick.
		this.field_70545_g = -0.1F;
	}
}
