/*
 * Registers the convert and freeze commands with each starting server, creating fresh command
 * instances every time the event fires.
 */
package cylatec.compat.futurecommands;

import cpw.mods.fml.common.event.FMLServerStartingEvent;

import cylatec.compat.CompatModule;

public class FutureCommandsCompat extends CompatModule
{
    @Override
    public void onServerStarting(FMLServerStartingEvent event)
    {
        event.registerServerCommand(new CommandConvert());
        event.registerServerCommand(new CommandFreeze());
    }
}
