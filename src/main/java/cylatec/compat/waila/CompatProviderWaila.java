/*
 * Supplies the WailaCompat module for the mod id "Waila", creating a new instance on each make()
 * call.
 */
package cylatec.compat.waila;

import cylatec.compat.CompatModule;
import cylatec.compat.CompatProvider;

public class CompatProviderWaila extends CompatProvider {

    @Override
    public String getModId()
    {
        return "Waila";
    }

    @Override
    public CompatModule make()
    {
        return new WailaCompat();
    }
}
