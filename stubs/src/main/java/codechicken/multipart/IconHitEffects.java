// Stand-in for ForgeMultipart's IconHitEffects: hit and break particles for a part; the stand-in draws no particles.
package codechicken.multipart;

import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.util.MovingObjectPosition;

public class IconHitEffects {
	public static void addHitEffects(JIconHitEffects part, MovingObjectPosition hit, EffectRenderer effectRenderer) {
	}

	public static void addDestroyEffects(JIconHitEffects part, EffectRenderer effectRenderer) {
	}
}
