// Stand-in for the host game's PositionedSoundRecord: a sound with fixed values.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public class PositionedSoundRecord extends PositionedSound {
	private PositionedSoundRecord(ResourceLocation location, float volume, float pitch, boolean repeat, int repeatDelay, ISound.AttenuationType attenuation, float x, float y, float z) {
		super(location);
		field_147662_b = volume;
		field_147663_c = pitch;
		field_147659_g = repeat;
		field_147665_h = repeatDelay;
		field_147666_i = attenuation;
		field_147660_d = x;
		field_147661_e = y;
		field_147658_f = z;
	}

	/** A sound heard from a place, fading with distance. */
	public PositionedSoundRecord(ResourceLocation location, float volume, float pitch, float x, float y, float z) {
		this(location, volume, pitch, false, 0, ISound.AttenuationType.LINEAR, x, y, z);
	}

	public static PositionedSoundRecord func_147674_a(ResourceLocation location, float pitch) { // a quiet interface sound, not positioned
		return new PositionedSoundRecord(location, 0.25F, pitch, false, 0, ISound.AttenuationType.NONE, 0.0F, 0.0F, 0.0F);
	}
}
