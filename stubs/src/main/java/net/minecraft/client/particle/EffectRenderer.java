// Stand-in for the host game's EffectRenderer: keeps the particles added; the stand-in draws none.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

public class EffectRenderer {
	/** Host side: every particle added, oldest first. */
	public final List<EntityFX> particles = new ArrayList<EntityFX>();

	public void func_78873_a(EntityFX particle) { // addEffect
		particles.add(particle);
	}
}
