package cylatec.client.audio;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.audio.ISound;
import net.minecraft.util.ResourceLocation;

/**
 * A sound that has no place in the world: it plays at the listener, at the same level wherever the
 * player stands, as alarms and visor sounds do. Subclasses change volume and repeat.
 */
@SideOnly(Side.CLIENT)
public class StaticSound implements ISound {

	protected final ResourceLocation sound;
	protected float volume = 1.0F;
	/**
	 * A repeating sound starts again at once when it ends, until it is stopped.
	 */
	protected boolean repeat = false;

	public StaticSound(ResourceLocation sound) {
		this.sound = sound;
	}

	@Override
	public ResourceLocation func_147650_b() {
		return sound;
	}

	@Override
	public boolean func_147657_c() {
		return repeat;
	}

	@Override
	public int func_147652_d() {
		return 0;
	}

	@Override
	public float func_147653_e() {
		return volume;
	}

	@Override
	public float func_147655_f() {
		return 1.0F;
	}

	@Override
	public float func_147649_g() {
		return 0.0F;
	}

	@Override
	public float func_147654_h() {
		return 0.0F;
	}

	@Override
	public float func_147651_i() {
		return 0.0F;
	}

	/**
	 * No attenuation, so the position above is never used.
	 */
	@Override
	public ISound.AttenuationType func_147656_j() {
		return ISound.AttenuationType.NONE;
	}
}
