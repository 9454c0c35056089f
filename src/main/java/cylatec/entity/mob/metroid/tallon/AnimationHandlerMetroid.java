package cylatec.entity.mob.metroid.tallon;

import cylatec.utils.MCACommonLibrary.IMCAnimatedEntity;
import cylatec.utils.MCACommonLibrary.animation.AnimationHandler;
import cylatec.utils.MCACommonLibrary.animation.Channel;

/**
 * The tallon metroid's animations: into the attack pose and back out of it, each two frames played
 * once at 10 frames a second.
 */
public class AnimationHandlerMetroid extends AnimationHandler
{
	public AnimationHandlerMetroid(IMCAnimatedEntity entity)
	{
		super(entity);
		animChannels.put("intoAttack", new ChannelIntoAttack("intoAttack", 10.0F, 2, Channel.LINEAR));
		animChannels.put("outOfAttack", new ChannelOutOfAttack("outOfAttack", 10.0F, 2, Channel.LINEAR));
	}
}
