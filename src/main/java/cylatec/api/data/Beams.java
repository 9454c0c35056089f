package cylatec.api.data;

import cylatec.api.type.BeamType;

/**
 * The mod's beam types, set by the proxy's loadTypes. Their order of creation is the order on the
 * beam wheel.
 */
public class Beams {
	public static BeamType power;
	public static BeamType wave;
	public static BeamType ice;
	public static BeamType plasma;
	public static BeamType dark;
	public static BeamType light;
	public static BeamType annihilator;
}
