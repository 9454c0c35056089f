/*
 * Names the extendedshaders mod and builds an ExtendedShadersCompat module when the base class's
 * load() calls make().
 */
package cylatec.compat.extendedshaders;

import cylatec.compat.CompatModule;
import cylatec.compat.CompatProvider;

public class CompatProviderExtendedShaders extends CompatProvider
{
    @Override
    public String getModId()
    {
        return "extendedshaders";
    }

    @Override
    public CompatModule make()
    {
        return new ExtendedShadersCompat();
    }
}
