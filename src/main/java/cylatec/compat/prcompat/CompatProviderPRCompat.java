/*
 * Ties the mod id "ProjRed|Compatibility" to a factory that builds a new PRCompatCompat module.
 */
package cylatec.compat.prcompat;

import cylatec.compat.CompatModule;
import cylatec.compat.CompatProvider;

public class CompatProviderPRCompat extends CompatProvider
{
	@Override
	public String getModId()
	{
		return "ProjRed|Compatibility";
	}
	
	@Override
	public CompatModule make()
	{
		return new PRCompatCompat();
	}
}
