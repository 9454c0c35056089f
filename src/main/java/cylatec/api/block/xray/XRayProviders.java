package cylatec.api.block.xray;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The x-ray visor's providers and the names they are sent under.
 */
public class XRayProviders {

	/**
	 * The providers in use, asked from last to first; the first one that gives a colour wins.
	 */
	public static final LinkedList<IXRayProvider> XRAY = new LinkedList<IXRayProvider>();

	/**
	 * The server's providers as this client received them at login.
	 */
	public static List<IXRayProvider> XRayClient = new LinkedList<IXRayProvider>();

	/**
	 * Provider classes by the name they are sent under, and back. Both must hold every provider
	 * class that can be sent.
	 */
	public static final Map<String, Class<? extends IXRayProvider>> NAMETOXRAY = new HashMap<String, Class<? extends IXRayProvider>>();
	public static final Map<Class<? extends IXRayProvider>, String> XRAYTONAME = new HashMap<Class<? extends IXRayProvider>, String>();
}
