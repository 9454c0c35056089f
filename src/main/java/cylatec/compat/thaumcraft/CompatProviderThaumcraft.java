/*
 * Ties the mod id "Thaumcraft" to a factory that builds a new ThaumcraftCompat module.
 */
package cylatec.compat.thaumcraft;

import cylatec.compat.CompatModule;
import cylatec.compat.CompatProvider;

public class CompatProviderThaumcraft extends CompatProvider
{
	@Override
	public String getModId()
	{
		return "Thaumcraft";
	}
	
	@Override
	public CompatModule make()
	{
		return new ThaumcraftCompat();
	}
}
