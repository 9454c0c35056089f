package cylatec.api.data;

import cylatec.api.type.VisorType;

/**
 * The mod's visor types, set by the proxy's loadTypes. Their order of creation is the order on the
 * visor wheel.
 */
public class Visors {
	public static VisorType combat;
	public static VisorType night;
	public static VisorType thermal;
	public static VisorType xray;
	public static VisorType dark;
	public static VisorType echo;
	public static VisorType command;
}
