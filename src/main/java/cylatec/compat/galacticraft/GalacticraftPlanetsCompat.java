/*
 * Ties the Mars and asteroid entries of the ship GUI universe to Galacticraft's configured
 * dimension IDs during post-initialization. Both IDs are read before the side check so either init
 * method can use them. On the client each body is removed from the milky way galaxy, rebuilt as a
 * ShipGuiPlanetRotating with its texture and the numeric arguments as given, and added back. On
 * the server only plain ShipGuiPlanet objects with the same names and IDs are stored.
 */
package cylatec.compat.galacticraft;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.universe.MetroidUniverse;
import cylatec.api.universe.ShipGuiGalaxy;
import cylatec.api.universe.ShipGuiPlanet;
import cylatec.api.universe.ShipGuiPlanetRotating;
import cylatec.compat.CompatModule;

import micdoodle8.mods.galacticraft.planets.asteroids.ConfigManagerAsteroids;
import micdoodle8.mods.galacticraft.planets.mars.ConfigManagerMars;

import net.minecraft.util.ResourceLocation;

public class GalacticraftPlanetsCompat extends CompatModule
{
    public static int marsID;
    public static int asteroidID;
    public static ShipGuiPlanet mars;
    public static ShipGuiPlanet asteroid;

    @Override
    public void onPostInit(FMLPostInitializationEvent event)
    {
        marsID = ConfigManagerMars.dimensionIDMars;
        asteroidID = ConfigManagerAsteroids.dimensionIDAsteroids;
        if (FMLCommonHandler.instance().getSide() == Side.CLIENT)
            initClient();
        else
            initServer();
    }

    @SideOnly(Side.CLIENT)
    private static void initClient()
    {
        // Removal uses the current MetroidUniverse.mars before it is overwritten, and the same
        // order is repeated for the asteroid below. milkyway1 refers to the same galaxy as
        // milkyway.
        MetroidUniverse.milkyway.removeElement(MetroidUniverse.mars);
        ShipGuiGalaxy milkyway = MetroidUniverse.milkyway;
        mars = MetroidUniverse.mars = new ShipGuiPlanetRotating("mars", marsID, new ResourceLocation("mc3", "textures/gui/universe/planets/mars.png"),
                128F, 128F, 0.00057161436F, 58F, 0F, 3F, 3F, "mc3.planets.mars", false);
        milkyway.addElement(mars);

        MetroidUniverse.milkyway.removeElement(MetroidUniverse.asteroid);
        ShipGuiGalaxy milkyway1 = MetroidUniverse.milkyway;
        asteroid = MetroidUniverse.asteroid = new ShipGuiPlanetRotating("asteroid", asteroidID, new ResourceLocation("mc3", "textures/gui/universe/planets/asteroid.png"),
                128F, 128F, 0.000239159F, 64F, 0F, 1.5F, 1.5F, "mc3.bodies.asteroid", false);
        milkyway1.addElement(asteroid);
    }

    @SideOnly(Side.SERVER)
    private static void initServer()
    {
        mars = new ShipGuiPlanet("mars", marsID);
        asteroid = new ShipGuiPlanet("asteroid", asteroidID);
    }
}
