/*
 * Names the futurecommands mod and builds a FutureCommandsCompat module when the base class's
 * load() calls make().
 */
package cylatec.compat.futurecommands;

import cylatec.compat.CompatModule;
import cylatec.compat.CompatProvider;

public class CompatProviderFutureCommands extends CompatProvider
{
    @Override
    public String getModId()
    {
        return "futurecommands";
    }

    @Override
    public CompatModule make()
    {
        return new FutureCommandsCompat();
    }
}
