package cylatec.utils.MCACommonLibrary.math;

/**
 * A rotation of a model part as a unit quaternion: (x, y, z) is the axis times the sine of half the
 * angle, w the cosine of half the angle.
 */
public class Quaternion
{
	public float x;
	public float y;
	public float z;
	public float w;

	public Quaternion(float x, float y, float z, float w)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.w = w;
	}
}
