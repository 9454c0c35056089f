package cylatec.api.entity;

/**
 * An entity that says where a metroid latches onto it.
 */
public interface IEntityMetroidAttachPoint {

	/**
	 * The offset from the entity's position, as { x, y, z, yaw, pitch }.
	 */
	public float[] getAttachPoint();
}
