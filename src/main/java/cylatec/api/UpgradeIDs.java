/*
 * Fixes the string ids for beams, missiles, visors and movement upgrades in one place, so callers
 * compare against a single spelling instead of retyping it. Each value is its constant's name
 * written in lowercase, and no two values are the same. These are plain strings and not an enum,
 * so nothing here stops a caller from passing some other string where an id is expected.
 */
package cylatec.api;

public class UpgradeIDs {
	/**
	 * The beam ids come first, including the separate PLASMABEAMMP3 id, whose value differs from
	 * PLASMABEAM only by its suffix.
	 */
	public static final String CHARGEBEAM = "chargebeam";
	public static final String WAVEBEAM = "wavebeam";
	public static final String ICEBEAM = "icebeam";
	public static final String PLASMABEAM = "plasmabeam";
	public static final String DARKBEAM = "darkbeam";
	public static final String LIGHTBEAM = "lightbeam";
	public static final String ANNIHILATORBEAM = "annihilatorbeam";
	public static final String PLASMABEAMMP3 = "plasmabeammp3";
	public static final String NOVABEAM = "novabeam";
	/**
	 * Missile and bomb ids follow, and after them the ids named after charge combos, running from
	 * SUPERMISSILE to SONICBOOM.
	 */
	public static final String MISSILE = "missile";
	public static final String ICEMISSILE = "icemissile";
	public static final String HYPERMISSILE = "hypermissile";
	public static final String POWERBOMB = "powerbomb";
	public static final String SUPERMISSILE = "supermissile";
	public static final String WAVEBUSTER = "wavebuster";
	public static final String ICESPREADER = "icespreader";
	public static final String FLAMETHROWER = "flamethrower";
	public static final String DARKBURST = "darkburst";
	public static final String SUNBURST = "sunburst";
	public static final String SONICBOOM = "sonicboom";
	public static final String BOMBS = "bombs";
	/**
	 * Visor-related ids include DARK, whose value "dark" is a different string from DARKBEAM's
	 * "darkbeam".
	 */
	public static final String NIGHTVISION = "nightvision";
	public static final String COMMAND = "command";
	public static final String THERMAL = "thermal";
	public static final String XRAY = "xray";
	public static final String DARK = "dark";
	public static final String ECHO = "echo";
	/**
	 * Movement upgrade ids close the list, from SPACEJUMP through BOOSTER.
	 */
	public static final String SPACEJUMP = "spacejump";
	public static final String MORPHBALL = "morphball";
	public static final String SCREWATTACK = "screwattack";
	public static final String SPRINGBALL = "springball";
	public static final String HIGHJUMP = "highjump";
	public static final String BOOSTER = "booster";
}
