/*
 * Builds a two-keyframe animation channel that returns the model from the attack pose to rest.
 * Frame 0 holds the same rotations as frame 1 of ChannelIntoAttack, and frame 1 holds that
 * channel's frame 0. Playing the two channels one after the other therefore returns to the pose
 * where it began. The talon translations do not change.
 */
package cylatec.entity.mob.metroid.tallon;

import cylatec.utils.MCACommonLibrary.animation.Channel;
import cylatec.utils.MCACommonLibrary.animation.KeyFrame;
import cylatec.utils.MCACommonLibrary.math.Quaternion;
import cylatec.utils.MCACommonLibrary.math.Vector3f;

public class ChannelOutOfAttack extends Channel
{

	/**
	 * Passes all four arguments unchanged to Channel.
	 */
	public ChannelOutOfAttack(String _name, float _fps, int _totalFrames, byte _mode)
	{
		super(_name, _fps, _totalFrames, _mode);
	}

	@Override
	protected void initializeAllFrames()
	{
		// Start of the transition: the tilted body and twisted talons of the attack pose.
		KeyFrame f0 = new KeyFrame();
		
		f0.modelRenderersRotations.put("Main Body", new Quaternion(-0.42261827f, 0, 0, 0.90630776f));
		f0.modelRenderersRotations.put("Tallon Right Back", new Quaternion(0.409576f, 0.409576f, -0.21321177f, 0.78678817f));
		f0.modelRenderersRotations.put("Tallon Left Front", new Quaternion(-0.25345293f, -0.078142196f, -0.23891394f, 0.9341176f));
		// Right talons use the left talons' values with y and z negated, so the pose stays
		// mirrored.
		f0.modelRenderersRotations.put("Tallon Right Front", new Quaternion(-0.25345293f, 0.078142196f, 0.23891394f, 0.9341176f));
		f0.modelRenderersRotations.put("Tallon Left Back", new Quaternion(0.409576f, -0.409576f, 0.21321177f, 0.78678817f));
		
		f0.modelRenderersTranslations.put("Main Body", new Vector3f(0, 0, 0));
		f0.modelRenderersTranslations.put("Tallon Right Back", new Vector3f(-5, 0, -4));
		f0.modelRenderersTranslations.put("Tallon Left Front", new Vector3f(-3, 0, 4));
		f0.modelRenderersTranslations.put("Tallon Right Front", new Vector3f(3, 0, 4));
		f0.modelRenderersTranslations.put("Tallon Left Back", new Vector3f(5, 0, -4));
		
		keyFrames.put(0, f0);
		
		// End pose: body unrotated, back talons turned ±36° about Y.
		KeyFrame f1 = new KeyFrame();
		
		f1.modelRenderersRotations.put("Main Body", new Quaternion(0, 0, 0, 1));
		f1.modelRenderersRotations.put("Tallon Right Back", new Quaternion(0, 0.309017f, 0, 0.95105654f));
		f1.modelRenderersRotations.put("Tallon Left Front", new Quaternion(0, 0, 0, 1));
		f1.modelRenderersRotations.put("Tallon Right Front", new Quaternion(0, 0, 0, 1));
		f1.modelRenderersRotations.put("Tallon Left Back", new Quaternion(0, -0.309017f, 0, 0.95105654f));
		
		// Identical offsets in both frames mean only the rotations are interpolated.
		f1.modelRenderersTranslations.put("Main Body", new Vector3f(0, 0, 0));
		f1.modelRenderersTranslations.put("Tallon Right Back", new Vector3f(-5, 0, -4));
		f1.modelRenderersTranslations.put("Tallon Left Front", new Vector3f(-3, 0, 4));
		f1.modelRenderersTranslations.put("Tallon Right Front", new Vector3f(3, 0, 4));
		f1.modelRenderersTranslations.put("Tallon Left Back", new Vector3f(5, 0, -4));
		
		// Frame 1 is the last key; its index must stay within the channel's total frame count.
		keyFrames.put(1, f1);
	}
}
