package cylatec.utils.MCACommonLibrary;

import cylatec.utils.MCACommonLibrary.animation.AnimationHandler;

/**
 * An entity whose model is moved by keyframe animations.
 */
public interface IMCAnimatedEntity
{
	public AnimationHandler getAnimationHandler();
}
