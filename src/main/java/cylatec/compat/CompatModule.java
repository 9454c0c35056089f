package cylatec.compat;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

/** The part of the mod that works with another mod; made by its {@link CompatProvider} once that mod is loaded.
 * Each hook runs in the matching phase of this mod and does nothing unless overridden.*/
public abstract class CompatModule
{
    public void onInit(FMLInitializationEvent event) {}

    public void onPostInit(FMLPostInitializationEvent event) {}

    public void onServerStarting(FMLServerStartingEvent event) {}
}
