package cylatec.utils.MCACommonLibrary.math;

/**
 * A translation of a model part, in model pixels.
 */
public class Vector3f
{
	public float x;
	public float y;
	public float z;

	public Vector3f(float x, float y, float z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
