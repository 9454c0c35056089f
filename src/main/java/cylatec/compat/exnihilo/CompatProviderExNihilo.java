/*
 * Names the exnihilo mod and builds an ExNihiloCompat module when the base class's load() calls
 * make().
 */
package cylatec.compat.exnihilo;

import cylatec.compat.CompatModule;
import cylatec.compat.CompatProvider;

public class CompatProviderExNihilo extends CompatProvider
{
    @Override
    public String getModId()
    {
        return "exnihilo";
    }

    @Override
    public CompatModule make()
    {
        return new ExNihiloCompat();
    }
}
