/*
 * On post-init, fetches the molten redstone fluid from Project Red's Tinkers' Construct plugin and
 * keeps it in a static field for other code to read.
 */
package cylatec.compat.prcompat;

import cpw.mods.fml.common.event.FMLPostInitializationEvent;

import cylatec.compat.CompatModule;

import mrtjp.projectred.compatibility.tconstruct.PluginTConstruct;

import net.minecraftforge.fluids.Fluid;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PRCompatCompat extends CompatModule
{
	public static Logger logger = LogManager.getLogger("MC3 ProjRed|Compatibility Compat");
	
	/**
	 * Null until onPostInit has run.
	 */
	public static Fluid liquidRedstone;
	
	@Override
	public void onPostInit(FMLPostInitializationEvent event)
	{
		logger.info("getting ProjRed|Compatibility liquid redstone");
		liquidRedstone = PluginTConstruct.moltenRedstoneFluid();
	}
}
