package cylatec.utils;

import net.minecraft.launchwrapper.Launch;

/**
 * Constant values that should never change and may be used across the entire mod
 */
public interface Constants {

	/** Mod ID of this mod */
	public static final String MOD_ID = "mc3";
	/** Prefix for a texture or model in the assets */
	public static final String ASSETS = MOD_ID + ":";
	/** Mod version */
	public static final String VERSION = "0.3.33.1";
	/**
	 * True if the game is currently running deobfuscated
	 */
	public static final boolean DEOBF = (Boolean) Launch.blackboard.get("fml.deobfuscatedEnvironment");
	/** Degrees to radians */
	public static final double DEG_TO_RAD = Math.PI / 180;
	/** Radians to degrees */
	public static final double RAD_TO_DEG = 180 / Math.PI;
	/** 2 pi */
	public static final double TAU = Math.PI * 2;
	/** Degrees to radians */
	public static final float DEG_TO_RAD_F = (float) DEG_TO_RAD;
	/** Radians to degrees */
	public static final float RAD_TO_DEG_F = (float) RAD_TO_DEG;
	/** Pi */
	public static final float PI_F = (float) Math.PI;
	/** Tau */
	public static final float TAU_F = (float) TAU;
	
	
}
