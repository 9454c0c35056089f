package cylatec.utils.MCACommonLibrary.animation;

import java.util.HashMap;

import cylatec.utils.MCACommonLibrary.IMCAnimatedEntity;

/**
 * Keeps the animation channels an animated entity can play, by channel name. Each kind of entity
 * has its own handler, which fills animChannels.
 */
public abstract class AnimationHandler
{
	protected final HashMap<String, Channel> animChannels = new HashMap<String, Channel>();

	public AnimationHandler(IMCAnimatedEntity entity)
	{
	}
}
