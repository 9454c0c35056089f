package cylatec.api.universe;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.util.ResourceLocation;

/**
 * The ship map. The main galaxy is where the ship screen starts: it holds the mod's planets (see
 * ShipGuiElements) and the Milky Way, which holds the overworld circling its centre. Mods may add
 * their own elements; the Galacticraft compat adds the moon, Mars and the asteroids.
 */
public class MetroidUniverse {

    @SideOnly(Side.CLIENT)
    public static ShipGuiGalaxy main, milkyway;

    public static ShipGuiPlanet overworld;

    /**
     * Null until the Galacticraft compat adds them.
     */
    public static ShipGuiPlanet moon, mars, asteroid;

    /**
     * Must run before ShipGuiElements.init and the compats, which add to the map. Picks the path by
     * side, as ShipGuiElements.init does.
     */
    public static void init() {
        if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {
            initClient();
        } else {
            initServer();
        }
    }

    @SideOnly(Side.CLIENT)
    public static void initClient() {
        main = new ShipGuiGalaxy(null, new ResourceLocation("mc3", "textures/gui/universe/main.png"), 128.0F, 128.0F, "mc3.galaxies.main");
        // An icon in the lower right corner, clear of the planets there.
        milkyway = new ShipGuiGalaxy(main, new ResourceLocation("mc3", "textures/gui/universe/milkyway.png"), 236.0F, 236.0F, "mc3.galaxies.milkyway");
        // One turn in 5844 ticks, 16 for each day of the year, as Mars (687 days) and the moon (30)
        // turn in the compats' numbers.
        milkyway.addElement(overworld = new ShipGuiPlanetRotating("overworld", 0, new ResourceLocation("mc3", "textures/gui/universe/planets/overworld.png"),
                128.0F, 128.0F, 0.0010751515F, 40.0F, 0.0F, 4.0F, 4.0F, "mc3.planets.overworld", false));
    }

    /**
     * The server needs only what can be travelled to.
     */
    @SideOnly(Side.SERVER)
    public static void initServer() {
        overworld = new ShipGuiPlanet("overworld", 0);
    }
}
