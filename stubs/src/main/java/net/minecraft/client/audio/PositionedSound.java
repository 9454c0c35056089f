// Stand-in for the host game's PositionedSound: an ISound whose values are plain fields.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public abstract class PositionedSound implements ISound {
	protected final ResourceLocation field_147664_a; // positionedSoundLocation
	protected float field_147662_b = 1.0F; // volume
	protected float field_147663_c = 1.0F; // pitch
	protected float field_147660_d, field_147661_e, field_147658_f; // xPosF, yPosF, zPosF
	protected boolean field_147659_g; // repeat
	protected int field_147665_h; // repeatDelay
	protected ISound.AttenuationType field_147666_i = ISound.AttenuationType.LINEAR; // attenuationType

	protected PositionedSound(ResourceLocation location) {
		field_147664_a = location;
	}

	public ResourceLocation func_147650_b() {
		return field_147664_a;
	}

	public boolean func_147657_c() {
		return field_147659_g;
	}

	public int func_147652_d() {
		return field_147665_h;
	}

	public float func_147653_e() {
		return field_147662_b;
	}

	public float func_147655_f() {
		return field_147663_c;
	}

	public float func_147649_g() {
		return field_147660_d;
	}

	public float func_147654_h() {
		return field_147661_e;
	}

	public float func_147651_i() {
		return field_147658_f;
	}

	public ISound.AttenuationType func_147656_j() {
		return field_147666_i;
	}
}
