/*
 * Ties the moon entry of the ship GUI universe to Galacticraft's configured moon dimension during
 * post-initialization. The dimension ID is read first, and the side then decides the work. The
 * client rebuilds MetroidUniverse.moon as a rotating body and swaps it into the milky way galaxy,
 * while the server only keeps a plain ShipGuiPlanet with the same name and ID. The static helpers
 * check slot 3 of the client player with MetroidArmorHelper.
 */
package cylatec.compat.galacticraft;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.MC3CommandPass;
import cylatec.api.universe.MetroidUniverse;
import cylatec.api.universe.ShipGuiGalaxy;
import cylatec.api.universe.ShipGuiPlanet;
import cylatec.api.universe.ShipGuiPlanetRotatingBody;
import cylatec.armor.MetroidArmorHelper;
import cylatec.compat.CompatModule;

import micdoodle8.mods.galacticraft.core.util.ConfigManagerCore;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;

public class GalacticraftCoreCompat extends CompatModule
{
    public static int moonID;
    public static ShipGuiPlanet moon;

    @Override
    public void onPostInit(FMLPostInitializationEvent event)
    {
        moonID = ConfigManagerCore.idDimensionMoon;
        // Only the method matching the running side is called, since each is marked SideOnly for
        // that side.
        if (FMLCommonHandler.instance().getSide() == Side.CLIENT)
            initClient();
        else
            initServer();
    }

    @SideOnly(Side.CLIENT)
    private static void initClient()
    {
        // The old moon is removed before MetroidUniverse.moon is reassigned, because after the
        // assignment the old reference is gone and could no longer be removed.
        MetroidUniverse.milkyway.removeElement(MetroidUniverse.moon);
        ShipGuiGalaxy milkyway = MetroidUniverse.milkyway;
        moon = MetroidUniverse.moon = new ShipGuiPlanetRotatingBody("moon", moonID, new ResourceLocation("mc3", "textures/gui/universe/planets/moon.png"),
                MetroidUniverse.overworld, 0.01308997F, 8F, 0F, .25F, .25F, "mc3.bodies.moon", false);
        milkyway.addElement(moon);
    }

    @SideOnly(Side.SERVER)
    private static void initServer()
    {
        moon = new ShipGuiPlanet("moon", moonID);
    }

    @SideOnly(Side.CLIENT)
    public static boolean skipOxygenOverlay()
    {
        return MetroidArmorHelper.isMetroidArmor(Minecraft.func_71410_x().field_71439_g.func_82169_q(3));
    }

    @SideOnly(Side.CLIENT)
    public static boolean skipFrequencyModule()
    {
        EntityPlayer p = Minecraft.func_71410_x().field_71439_g;
        // Returns false while there is no client player.
        return p != null && MetroidArmorHelper.isMetroidArmor(p.func_82169_q(3));
    }

    public static void skipThermals(EntityPlayerMP player)
    {
        if (MC3CommandPass.instance.hasVaria(player))
            return;
    }
}
