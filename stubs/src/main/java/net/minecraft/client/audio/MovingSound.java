// Stand-in for the host game's MovingSound: a positioned sound that updates itself each tick until it says it is done.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public abstract class MovingSound extends PositionedSound implements ITickableSound {
	protected boolean field_147668_j; // donePlaying

	protected MovingSound(ResourceLocation location) {
		super(location);
	}

	public boolean func_147667_k() {
		return field_147668_j;
	}
}
