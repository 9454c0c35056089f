package cylatec.utils.MCACommonLibrary.animation;

import java.util.HashMap;

import cylatec.utils.MCACommonLibrary.math.Quaternion;
import cylatec.utils.MCACommonLibrary.math.Vector3f;

/**
 * The pose of the model parts, by part name, at one frame of a channel. A part left out keeps the
 * pose it has.
 */
public class KeyFrame
{
	public HashMap<String, Quaternion> modelRenderersRotations = new HashMap<String, Quaternion>();
	public HashMap<String, Vector3f> modelRenderersTranslations = new HashMap<String, Vector3f>();
}
