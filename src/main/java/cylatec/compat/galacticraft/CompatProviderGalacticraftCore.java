/*
 * Names the GalacticraftCore mod and builds a GalacticraftCoreCompat module when the base class's
 * load() calls make().
 */
package cylatec.compat.galacticraft;

import cylatec.compat.CompatModule;
import cylatec.compat.CompatProvider;

public class CompatProviderGalacticraftCore extends CompatProvider
{
    @Override
    public String getModId()
    {
        return "GalacticraftCore";
    }

    @Override
    public CompatModule make()
    {
        return new GalacticraftCoreCompat();
    }
}
