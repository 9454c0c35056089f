/*
 * Holds client-side options as public static fields set to defaults; any code can reassign them,
 * so readers see whatever value was last set rather than necessarily these.
 */
package cylatec.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ClientSettings
{

	public static float hudopa = 0.5F;
	public static boolean renderHUD = true;
	public static boolean renderRadar = true;
	public static boolean useVariaModelMH = false;
	public static boolean useModels = true;
	public static boolean beamSwap = false;
	public static boolean renderItems = true;
	public static boolean correctV = false;
	public static boolean serverButton = true;
	public static boolean rescaleHUD = true;
	public static int radarRconf = 24;
	public static int radarDconf = 12;
	public static int radarW = 15;
	/**
	 * A negative value means no limit: KeyBindingHandlerMetroid allows an air jump only while this
	 * is below zero or greater than its jump counter.
	 */
	public static int maxJumps = -1;
	public static String[] menuMusic = new String[] { "mp1.title", "mp2.title", "mp3.title", "mpt.title" };
	public static int maxenergy = 14;
	public static boolean p2icon = false;
	public static int preloaded_buffers = 10;
	public static String serverIp = "203.0.113.10:30265";

}
