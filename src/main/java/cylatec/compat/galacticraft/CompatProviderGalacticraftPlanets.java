/*
 * Names the GalacticraftMars mod ID but builds GalacticraftPlanetsCompat, the module for both the
 * Mars and asteroid dimensions.
 */
package cylatec.compat.galacticraft;

import cylatec.compat.CompatModule;
import cylatec.compat.CompatProvider;

public class CompatProviderGalacticraftPlanets extends CompatProvider
{
    @Override
    public String getModId()
    {
        return "GalacticraftMars";
    }

    @Override
    public CompatModule make()
    {
        return new GalacticraftPlanetsCompat();
    }
}
