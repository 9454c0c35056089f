/*
 * Hooks this mod's energy storages, imitation and damageable blocks, dark beacons and players into
 * WAILA tooltips. During FML initialization onInit sends an inter-mod message that names the
 * static wailaCallback. WAILA later calls that method with its registrar, which adds config
 * toggles under the "waila.mc3" group and binds a data provider to each target class.
 */
package cylatec.compat.waila;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLInterModComms;

import mcp.mobius.waila.api.IWailaDataProvider;
import mcp.mobius.waila.api.IWailaRegistrar;

import cylatec.blocks.DamageableBlock;
import cylatec.compat.CompatModule;
import cylatec.tileentity.IEnergyStorage;
import cylatec.tileentity.TileEntityDarkBeacon;
import cylatec.tileentity.TileEntityImitation;

import net.minecraft.entity.player.EntityPlayer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class WailaCompat extends CompatModule
{
    public static Logger logger = LogManager.getLogger("MC3 WAILA Compat");

    @Override
    public void onInit(final FMLInitializationEvent event)
    {
        logger.info("Registering WAILA callback");
        // The string must match this class's package, its name and the static method exactly, so
        // renaming or moving wailaCallback breaks registration.
        FMLInterModComms.sendMessage("Waila", "register", "cylatec.compat.waila.WailaCompat.wailaCallback");
    }

    /**
     * Keep this method public and static with its single registrar parameter, because it is found
     * through the name sent in onInit.
     */
    public static void wailaCallback(final IWailaRegistrar registrar)
    {
        logger.info("Registering WAILA plugins");

        // Energy storage
        registrar.addConfig("waila.mc3", "waila.mc3.energy", true);
        registrar.registerBodyProvider(new EnergyStorageDataProvider(), IEnergyStorage.class);

        // Imitation blocks
        registrar.addConfig("waila.mc3", "waila.mc3.imitation", true);
        registrar.registerStackProvider(new ImitationBlockDataProvider(), TileEntityImitation.class);

        // Damageable Block
        registrar.registerStackProvider(new DamageBlockDataProvider(), DamageableBlock.class);

        // Dark Beacon
        registrar.addConfig("waila.mc3", "waila.mc3.beacon.showLevels", true);
        registrar.addConfig("waila.mc3", "waila.mc3.beacon.showPrimary", true);
        registrar.addConfig("waila.mc3", "waila.mc3.beacon.showSecondary", true);
        // One instance is registered for both the body and the NBT hooks of TileEntityDarkBeacon.
        final IWailaDataProvider prov = new DarkBeaconDataProvider();
        registrar.registerBodyProvider(prov, TileEntityDarkBeacon.class);
        registrar.registerNBTProvider(prov, TileEntityDarkBeacon.class);

        // Player energy
        registrar.addConfig("waila.mc3", "waila.mc3.player.showEnergy", true);
        registrar.registerBodyProvider(new PlayerEntityDataProvider(), EntityPlayer.class);
    }
}
