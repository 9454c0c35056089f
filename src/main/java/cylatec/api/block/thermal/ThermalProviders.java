package cylatec.api.block.thermal;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The thermal visor's providers and the names they are sent under.
 */
public class ThermalProviders {

	/**
	 * The providers in use, asked from last to first; the first one that gives a temperature wins.
	 */
	public static final LinkedList<IThermalProvider> THERMAL = new LinkedList<IThermalProvider>();

	/**
	 * The server's providers as this client received them at login.
	 */
	public static List<IThermalProvider> ThermalClient = new LinkedList<IThermalProvider>();

	/**
	 * Provider classes by the name they are sent under, and back. Both must hold every provider
	 * class that can be sent.
	 */
	public static final Map<String, Class<? extends IThermalProvider>> NAMETOTHERMAL = new HashMap<String, Class<? extends IThermalProvider>>();
	public static final Map<Class<? extends IThermalProvider>, String> THERMALTONAME = new HashMap<Class<? extends IThermalProvider>, String>();
}
