/*
 * Builds a two-keyframe animation channel that moves the model from a resting pose to an attack
 * pose. Both keyframes give rotations and translations for the same five parts, "Main Body" and
 * four talons, and store them in the inherited keyFrames map under frame indices 0 and 1. The
 * translations are the same in both frames, so only the rotations change between them.
 * ChannelOutOfAttack holds the same two poses in the reverse order.
 */
package cylatec.entity.mob.metroid.tallon;

import cylatec.utils.MCACommonLibrary.animation.Channel;
import cylatec.utils.MCACommonLibrary.animation.KeyFrame;
import cylatec.utils.MCACommonLibrary.math.Quaternion;
import cylatec.utils.MCACommonLibrary.math.Vector3f;

public class ChannelIntoAttack extends Channel
{

	/**
	 * Passes all four arguments unchanged to Channel.
	 */
	public ChannelIntoAttack(String _name, float _fps, int _totalFrames, byte _mode)
	{
		super(_name, _fps, _totalFrames, _mode);
	}

	@Override
	protected void initializeAllFrames()
	{
		// Rest pose: the quaternions are in (x, y, z, w) order, so (0, 0, 0, 1) is no rotation.
		KeyFrame f0 = new KeyFrame();
		
		f0.modelRenderersRotations.put("Main Body", new Quaternion(0, 0, 0, 1));
		// 0.309017 and 0.95105654 are sin 18° and cos 18°, which gives a 36° turn about Y; the
		// left back talon below gets the opposite turn.
		f0.modelRenderersRotations.put("Tallon Right Back", new Quaternion(0, 0.309017f, 0, 0.95105654f));
		f0.modelRenderersRotations.put("Tallon Left Front", new Quaternion(0, 0, 0, 1));
		f0.modelRenderersRotations.put("Tallon Right Front", new Quaternion(0, 0, 0, 1));
		f0.modelRenderersRotations.put("Tallon Left Back", new Quaternion(0, -0.309017f, 0, 0.95105654f));
		
		// These offsets place each talon at a fixed point on the body, with left and right
		// mirrored in x.
		f0.modelRenderersTranslations.put("Main Body", new Vector3f(0, 0, 0));
		f0.modelRenderersTranslations.put("Tallon Right Back", new Vector3f(-5, 0, -4));
		f0.modelRenderersTranslations.put("Tallon Left Front", new Vector3f(-3, 0, 4));
		f0.modelRenderersTranslations.put("Tallon Right Front", new Vector3f(3, 0, 4));
		f0.modelRenderersTranslations.put("Tallon Left Back", new Vector3f(5, 0, -4));
		
		keyFrames.put(0, f0);
		
		// Attack pose, reached from frame 0.
		KeyFrame f1 = new KeyFrame();
		
		// sin 25° and cos 25° with a negative x give a tilt of -50° about the X axis.
		f1.modelRenderersRotations.put("Main Body", new Quaternion(-0.42261827f, 0, 0, 0.90630776f));
		f1.modelRenderersRotations.put("Tallon Right Back", new Quaternion(0.409576f, 0.409576f, -0.21321177f, 0.78678817f));
		f1.modelRenderersRotations.put("Tallon Left Front", new Quaternion(-0.25345293f, -0.078142196f, -0.23891394f, 0.9341176f));
		// Mirrors the left front talon by negating y and z, which keeps the pose symmetric.
		f1.modelRenderersRotations.put("Tallon Right Front", new Quaternion(-0.25345293f, 0.078142196f, 0.23891394f, 0.9341176f));
		f1.modelRenderersRotations.put("Tallon Left Back", new Quaternion(0.409576f, -0.409576f, 0.21321177f, 0.78678817f));
		
		f1.modelRenderersTranslations.put("Main Body", new Vector3f(0, 0, 0));
		f1.modelRenderersTranslations.put("Tallon Right Back", new Vector3f(-5, 0, -4));
		f1.modelRenderersTranslations.put("Tallon Left Front", new Vector3f(-3, 0, 4));
		f1.modelRenderersTranslations.put("Tallon Right Front", new Vector3f(3, 0, 4));
		f1.modelRenderersTranslations.put("Tallon Left Back", new Vector3f(5, 0, -4));
		
		keyFrames.put(1, f1);
	}

}
