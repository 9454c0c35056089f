/*
 * Ties the mod id "magicalcrops" to a factory that builds a new MagicalCropsCompat module.
 */
package cylatec.compat.magicalcrops;

import cylatec.compat.CompatModule;
import cylatec.compat.CompatProvider;

public class CompatProviderMagicalCrops extends CompatProvider
{
	@Override
	public String getModId()
	{
		return "magicalcrops";
	}
	
	@Override
	public CompatModule make()
	{
		return new MagicalCropsCompat();
	}
}
