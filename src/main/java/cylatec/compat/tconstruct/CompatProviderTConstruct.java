/*
 * Ties the mod id "TConstruct" to a factory that builds a new TConstructCompat module.
 */
package cylatec.compat.tconstruct;

import cylatec.compat.CompatModule;
import cylatec.compat.CompatProvider;

public class CompatProviderTConstruct extends CompatProvider
{

	@Override
	public String getModId()
	{
		return "TConstruct";
	}

	@Override
	public CompatModule make()
	{
		return new TConstructCompat();
	}
}
