// Stand-in for the host game's ISound: what a sound to play says about itself.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public interface ISound {
	ResourceLocation func_147650_b(); // getPositionedSoundLocation

	boolean func_147657_c(); // canRepeat

	int func_147652_d(); // getRepeatDelay

	float func_147653_e(); // getVolume

	float func_147655_f(); // getPitch

	float func_147649_g(); // getXPosF

	float func_147654_h(); // getYPosF

	float func_147651_i(); // getZPosF

	AttenuationType func_147656_j(); // getAttenuationType

	public static enum AttenuationType {
		NONE, LINEAR
	}
}
