/*
 * Starts one launcher game with a chosen set of other mods, after writing an Ex Nihilo config into
 * its folder, and checks what each compat module adds: bodies on the ship map, goggles behaviour
 * of the suit helmet, sieve rewards, a crop, a recipe, a fluid, Waila lines, selector commands,
 * render-time hooks and a shader version check. The tests share the static host and its one
 * player, so a worn suit, inventory, visor mode or camera setting left by one test can reach
 * another, and several tests set such state back at their end. The last two tests start games of
 * their own in fresh folders.
 */
package cylatec.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import cylatec.CommonProxy;
import cylatec.MC3Data;
import cylatec.api.data.Visors;
import cylatec.api.universe.MetroidUniverse;
import cylatec.api.universe.ShipGuiPlanetRotatingBody;
import cylatec.client.MetroidClientEventHandler;
import cylatec.client.MetroidClientEventHandler.GrappleInfo;
import cylatec.client.gui.GuiLogBook;
import cylatec.client.models.entity.ModelMorphBall;
import cylatec.entity.mob.metroid.tallon.EntityTallonMetroid;
import cylatec.compat.magicalcrops.MagicalCropsCompat;
import cylatec.compat.prcompat.PRCompatCompat;
import cylatec.compat.thaumcraft.ThaumcraftCompat;
import cylatec.init.MC3Items;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import exnihilo.registries.SieveRegistry;
import extendedshaders.api.GLSLHelper;
import extendedshaders.api.ShaderRegistry;
import mcp.mobius.waila.api.IWailaConfigHandler;
import mcp.mobius.waila.api.impl.ModuleRegistrar;
import mrtjp.projectred.compatibility.tconstruct.PluginTConstruct;
import thaumcraft.api.IGoggles;
import thaumcraft.api.nodes.IRevealer;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.RendererLivingEntity;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.launchwrapper.Host;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;

/** The compat modules, each with its mod present in the launcher; and the mod without any of them. */
public class CompatTest {
	/**
	 * Not a JUnit rule, so start creates it by hand; its root holds the shared game, and newFolder
	 * gives the later games folders of their own.
	 */
	static final TemporaryFolder dir = new TemporaryFolder();
	/**
	 * The one game the tests drive, through run commands and by reading its client, player and
	 * server fields directly.
	 */
	static Host host;

	@BeforeClass
	public static void start() throws Exception {
		// getRoot and newFolder only work once the folder has been created.
		dir.create();
		// Ex Nihilo's config as a player left it: no light crystals, dark crystals from a block that does not exist.
		File config = new File(dir.getRoot(), "config/mc3/ex_nihilo_compat.cfg");
		// The config is written before Host.start so the Ex Nihilo module finds it when it loads;
		// mkdirs makes config/mc3 first.
		config.getParentFile().mkdirs();
		// Only two keys are set; the sieve test later expects the module to have added
		// ChozoCompound=20 to this file and no LightCrystal rarity.
		Files.write(config.toPath(), "register {\n    B:LightCrystal=false\n}\n\nsieving {\n    S:DarkCrystal=nosuchmod:nosuchblock\n}\n".getBytes("UTF-8"));
		// The extendedshaders entry carries version 6.0, the version the shader check accepts; a
		// game with 5.1 is refused.
		host = Host.start("--dir", dir.getRoot().getPath(), "--mods", "Waila,Thaumcraft,exnihilo,magicalcrops,ProjRed|Compatibility,futurecommands,GalacticraftCore,GalacticraftMars,extendedshaders@6.0,TConstruct");
	}

	/**
	 * The command is "wear powersuit" plus the piece, so the first one run is "wear
	 * powersuithelmet".
	 */
	static void wearPowerSuit() {
		for (String piece : new String[] { "helmet", "chestplate", "leggings", "boots" })
			host.run("wear powersuit" + piece);
	}

	@Test
	public void galacticraftBodiesAreOnTheShipMap() {
		// Each Galacticraft body must be in the galaxy's elements with its own dimension id; only
		// the moon is also checked for the overworld as its parent.
		assertTrue(MetroidUniverse.milkyway.elements.contains(MetroidUniverse.moon));
		assertEquals(-28, MetroidUniverse.moon.dimension);
		assertSame("circles the overworld", MetroidUniverse.overworld, ((ShipGuiPlanetRotatingBody) MetroidUniverse.moon).parent);
		assertTrue(MetroidUniverse.milkyway.elements.contains(MetroidUniverse.mars));
		assertEquals(-29, MetroidUniverse.mars.dimension);
		assertTrue(MetroidUniverse.milkyway.elements.contains(MetroidUniverse.asteroid));
		assertEquals(-30, MetroidUniverse.asteroid.dimension);
	}

	@Test
	public void thaumicVisorMakesThePowerSuitHelmetGoggles() {
		// The suit goes on first; using the held thaumic visor then gives the helmet a THAUMCRAFT
		// byte of 1, which status shows.
		wearPowerSuit();
		host.run("give thaumicvisor");
		host.run("hold 0");
		host.run("use");
		assertTrue(host.run("status").contains("powersuithelmet@0{THAUMCRAFT:1b}"));
		EntityPlayer user = host.client.field_71439_g;
		ItemStack helmet = user.func_82169_q(3);
		// In the combat visor the helmet hides popups; with the compat's Thaumcraft visor selected
		// it shows popups and reveals nodes.
		assertFalse(((IGoggles) helmet.func_77973_b()).showIngamePopups(helmet, user));
		MetroidClientEventHandler.visormode = ThaumcraftCompat.thaumcraft_2;
		assertTrue(((IGoggles) helmet.func_77973_b()).showIngamePopups(helmet, user));
		assertTrue(((IRevealer) helmet.func_77973_b()).showNodes(helmet, user));
		// visormode is static and shared by all tests, so it is put back to combat.
		MetroidClientEventHandler.visormode = Visors.combat;

		// The open screen is cast to GuiLogBook, so the pages must be read before close replaces
		// it.
		host.run("key logbook");
		Map upgrades = (Map) ((Map) ((GuiLogBook) host.client.field_71462_r).pages.get("inventory")).get("upgrades");
		host.run("close");
		// The thaumic visor entry in the inventory upgrades page points to the compat's text file.
		assertEquals("compat/inventory/upgrades/ThaumicVisor.txt", upgrades.get("thaumicvisor"));
	}

	@Test
	public void exNihiloSievesTheMaterialsAsItsConfigSays() throws Exception {
		// The three rewards are ChozoCompound at rarity 20, DarkCrystal, and bendezium at 256.
		// LightCrystal is absent because its register key is false, and every reward comes from
		// one block.
		assertEquals(3, SieveRegistry.rewards.size());
		for (SieveRegistry.SiftReward reward : SieveRegistry.rewards)
			assertSame(Blocks.field_150348_b, reward.source);
		assertSame(MC3Items.chozoCompound, SieveRegistry.rewards.get(0).item);
		assertEquals(20, SieveRegistry.rewards.get(0).rarity);
		// DarkCrystal's configured source names a block that does not exist, so the module sieves
		// it from the same block as the others.
		assertSame("from stone in place of the missing block", MC3Items.darkCrystal, SieveRegistry.rewards.get(1).item);
		assertSame(MC3Items.bendeziumIngot, SieveRegistry.rewards.get(2).item);
		assertEquals(256, SieveRegistry.rewards.get(2).rarity);
		// The file is read back after loading: the module wrote the default ChozoCompound line and
		// left out a rarity for the disabled crystal.
		String config = new String(Files.readAllBytes(new File(dir.getRoot(), "config/mc3/ex_nihilo_compat.cfg").toPath()), "UTF-8");
		assertTrue(config, config.contains("I:ChozoCompound=20") && !config.contains("I:LightCrystal"));
	}

	@Test
	public void magicalCropSeedsPlantACropThatGrowsEssence() {
		host.run("give chozoseeds");
		host.run("hold 0");
		// The first use is on a block that is not farmland, so nothing is planted and the block
		// above stays air.
		host.run("useon 8 3 8 1");
		assertTrue("not on stone", host.run("block 8 4 8").contains("tile.air"));
		host.run("setblock 6 3 6 farmland");
		// On the farmland the crop appears one block up at meta 0, and the single seed is used up,
		// leaving nothing held.
		host.run("useon 6 3 6 1");
		assertTrue(host.run("block 6 4 6").contains("tile.chozocrop meta 0"));
		assertTrue("seed used up", host.run("status").contains("holding null"));
		// The crop's drop method, called with 7, gives the essence; called with 3, it gives the
		// seeds back.
		assertSame(MagicalCropsCompat.chozoCompoundEssence, MagicalCropsCompat.chozoCompoundCrop.func_149650_a(7, null, 0));
		assertSame(MagicalCropsCompat.chozoCompoundSeeds, MagicalCropsCompat.chozoCompoundCrop.func_149650_a(3, null, 0));
	}

	@Test
	public void nineEssencesCraftTheirCompoundAndFewerNothing() {
		// The main inventory is emptied so the counts below are exact.
		java.util.Arrays.fill(host.player.field_71071_by.field_70462_a, null);
		host.run("give chozoessence 8");
		// Eight essences are too few. With ten, one craft makes 3 compounds and leaves 10 - 9 = 1
		// essence in slot 1.
		assertTrue(host.run("craft chozocompound").contains("missing ingredients"));
		host.run("give chozoessence 2");
		assertTrue(host.run("craft chozocompound").contains("crafted 3xmc3:chozocompound"));
		assertTrue("one essence is left", host.run("hold 1").contains("1xmc3:chozoessence"));
		// The inventory is emptied again so no compound or essence reaches another test.
		java.util.Arrays.fill(host.player.field_71071_by.field_70462_a, null);
		host.run("hold 0");
	}

	@Test
	public void projectRedMoltenRedstoneIsFetched() {
		// The compat must hold the very fluid object that the Project Red plugin returns, not a
		// copy.
		assertSame(PluginTConstruct.moltenRedstoneFluid(), PRCompatCompat.liquidRedstone);
	}

	@Test
	public void wailaShowsASuitedPlayersEnergy() {
		wearPowerSuit();
		// One tick passes after the suit is worn before the provider is asked.
		host.run("tick 1");
		// Asks the first body provider registered for players, with a config that answers true
		// only for showEnergy, so the only line expected is the energy, 99/99.
		List<String> body = ModuleRegistrar.instance().entityBodyProviders.get(EntityPlayer.class).get(0).getWailaBody(host.player, new ArrayList<String>(), null, new IWailaConfigHandler() {
			public boolean getConfig(String key) {
				return key.equals("waila.mc3.player.showEnergy");
			}
		});
		assertEquals("[Energy: 99/99]", body.toString());
		// The mc3 energy key must also be registered with a default of true.
		assertTrue(ModuleRegistrar.instance().configDefaults.get("waila.mc3.energy"));
	}

	@Test
	public void wailaShowsTheEnergyOfTheGeneratorLookedAt() {
		// A generator fed coal, looked at from about three blocks away at pitch 30, gives two
		// lines: its name, then energy between 1 and 999 out of 1000.
		host.run("setblock 28 4 27 generator");
		host.run("insert 28 4 27 minecraft:coal");
		host.run("tp 28.5 4 24.5");
		host.run("look 0 30");
		String out = host.run("waila");
		assertTrue(out, out.matches("(?s)waila Fuel Generator\nwaila Energy: [1-9][0-9]*/1000\n"));
		// Looking up at -30 instead finds no target.
		host.run("look 0 -30");
		assertTrue(host.run("waila").contains("nothing looked at"));
	}

	@Test
	public void futureCommandsConvertAndFreezeBySelector() {
		host.run("spawn Skeleton -20 4 20");
		// The skeleton becomes a DarkSkeleton; @p selects the player, who cannot be converted and
		// is reported as a failure; with no argument the usage is printed.
		assertTrue(host.run("/mc3convert @e[type=Skeleton]").contains("Converted 1 entities"));
		assertTrue(host.run("entities").contains("DarkSkeleton"));
		assertTrue(host.run("/mc3convert @p").contains("Could not convert 1 entities"));
		assertTrue(host.run("/mc3convert").contains("Usage: /mc3convert <entity>"));

		host.run("spawn Zombie -20 4 24");
		// The check allows for ticks that may have run since the 40-tick freeze, so it needs only
		// more than 30 left.
		assertTrue(host.run("/freeze 40 @e[type=Zombie]").contains("Froze Zombie for 40 ticks"));
		for (Object o : host.player.field_70170_p.field_72996_f)
			if (o instanceof EntityZombie)
				assertTrue(MC3Data.get((EntityZombie) o).frozen > 30);
		// Negative ticks are refused, and with no argument the usage is printed.
		assertTrue(host.run("/freeze -1").contains("too small"));
		assertTrue(host.run("/freeze").contains("Usage: /freeze <ticks> [entity]"));
	}

	/** As the frame's entity pass began to draw each living entity: the shader's frozen flag, its renderer's model, whether a biped's head showed. */
	public static class Drawn {
		/**
		 * Keyed by entity, each entry holding four values: the isFrozen uniform at draw time, the
		 * renderer's model, the head flag the class comment describes (false for models that are
		 * not bipeds), and a child-model count of one biped part (0 otherwise). A later draw of
		 * the same entity overwrites the earlier entry.
		 */
		final Map<Object, Object[]> seen = new HashMap<Object, Object[]>();

		/**
		 * LOWEST priority makes this run after other handlers of the pre event, so it records the
		 * model and uniform as they left them.
		 */
		@SubscribeEvent(priority = EventPriority.LOWEST)
		public void pre(RenderLivingEvent.Pre event) {
			Object model = ((RendererLivingEntity) RenderManager.field_78727_a.func_78713_a(event.entity)).field_77045_g;
			seen.put(event.entity, new Object[] { GLSLHelper.uniform("isFrozen"), model, model instanceof ModelBiped && ((ModelBiped) model).field_78116_c.field_78806_j,
					model instanceof ModelBiped ? ((ModelBiped) model).field_78113_g.field_78805_m.size() : 0 });
		}

		/**
		 * Size of GrappleInfo.INFO when the frame's last world pass began.
		 */
		int beams;

		/**
		 * HIGHEST priority reads the count before other handlers of this event run.
		 */
		@SubscribeEvent(priority = EventPriority.HIGHEST)
		public void worldLast(RenderWorldLastEvent event) {
			beams = GrappleInfo.INFO.size();
		}
	}

	@Test
	public void frozenMobIsTintedWhileTheFrameDrawsIt() {
		Drawn drawn = new Drawn();
		// Registered before the freeze so the frames drawn while the metroid is frozen are
		// recorded; it is unregistered at the end so the next test's handler records alone.
		MinecraftForge.EVENT_BUS.register(drawn);
		host.run("spawn mc3.tallonmetroid 20 4 -20");
		host.run("/freeze 40 @e[type=mc3.tallonmetroid]");
		for (Object o : host.player.field_70170_p.field_72996_f)
			if (o instanceof EntityTallonMetroid)
				assertEquals(1, drawn.seen.get(o)[0]);
		assertEquals("cleared after it", 0, GLSLHelper.uniform("isFrozen"));
		MinecraftForge.EVENT_BUS.unregister(drawn);
	}

	@Test
	public void playerSeenFromBehindIsDrawnInTheSuitModelOrAsTheMorphBall() {
		Drawn drawn = new Drawn();
		MinecraftForge.EVENT_BUS.register(drawn);
		wearPowerSuit();
		host.run("/refill energy");
		// The third-person view makes the client draw its own player, so the player gets a pre
		// event.
		host.run("key togglePerspective");
		EntityPlayer cp = host.client.field_71439_g;
		// With the suit worn, the third recorded value is false.
		assertEquals("the suit's model in place of the head", false, drawn.seen.get(cp)[2]);
		host.run("give morphball");
		host.run("hold 0");
		host.run("use");
		// Pressing morphball and ticking makes the next recorded model the morph ball model; the
		// second press undoes it.
		host.run("key morphball");
		host.run("tick 1");
		assertTrue(drawn.seen.get(cp)[1] instanceof ModelMorphBall);
		host.run("key morphball");
		// The key only toggles this setting, so it is set straight back to 0 for the other tests.
		host.client.field_71474_y.field_74320_O = 0;
		MinecraftForge.EVENT_BUS.unregister(drawn);
	}

	@Test
	public void playerSwingingOnAGrappleSeenFromBehindHasTheGrappleArmAndBeam() {
		Drawn drawn = new Drawn();
		MinecraftForge.EVENT_BUS.register(drawn);
		host.run("tp 40.5 4 40.5");
		host.run("give grapple_beam");
		host.run("hold 0");
		host.run("use");
		// A grapple hook block above the player is looked at and locked on, then the camera
		// switches to third person.
		host.run("setblock 40 12 43 grapplehook");
		host.run("look 0 -50");
		host.run("key lockon");
		host.run("key togglePerspective");
		// While the player is drawn, the biped part has one child. Afterwards the renderer's own
		// model part has none, so the grapple arm is present only during the draw. One entry in
		// GrappleInfo.INFO gives one beam.
		assertEquals("the grapple arm while drawn", 1, drawn.seen.get(host.client.field_71439_g)[3]);
		assertEquals(0, ((RenderPlayer) RenderManager.field_78727_a.func_78713_a(host.client.field_71439_g)).field_77109_a.field_78113_g.field_78805_m.size());
		assertEquals("a beam from the arm to the point", 1, drawn.beams);
		host.run("key lockon");
		host.client.field_71474_y.field_74320_O = 0;
		MinecraftForge.EVENT_BUS.unregister(drawn);
	}

	@Test
	public void thermalVisorThroughExtendedShadersLeavesOutTheSkyAndSetsTheAmbientTemperature() {
		wearPowerSuit();
		host.run("give thermalvisor");
		host.run("hold 0");
		host.run("use");
		// The sky is drawn before the visor changes. Pressing visorswitch, moving the mouse and
		// releasing selects thermal; after a tick the sky is left out and the temperature uniform
		// is 0.8 * 0.25 = 0.2.
		assertTrue(ShaderRegistry.skyDrawn);
		host.run("press visorswitch");
		host.run("mousemove 87 -50");
		host.run("release visorswitch");
		assertSame(Visors.thermal, MetroidClientEventHandler.visormode);
		host.run("tick 1");
		assertFalse(ShaderRegistry.skyDrawn);
		assertEquals("the plains' 0.8 by a quarter", 0.2F, (Float) GLSLHelper.uniform("temperature"), 1e-6F);
		host.run("wear powersuithelmet");
	}

	@Test
	public void extendedShadersMustBeVersionSix() throws Exception {
		// The shared game, with 6.0, loaded the shader compat.
		assertTrue(CommonProxy.extendedShadersCompat.isLoaded);
		try {
			Host.start("--coremod", "--dir", dir.newFolder().getPath(), "--mods", "extendedshaders@5.1");
			fail("started with version 5.1");
		} catch (Exception e) {
			Throwable cause = e;
			// Walks the cause chain to the first throwable whose message starts with Invalid, or
			// to the innermost one if none does; String.valueOf keeps a null message from
			// throwing.
			while (cause.getCause() != null && !String.valueOf(cause.getMessage()).startsWith("Invalid"))
				cause = cause.getCause();
			assertEquals("Invalid Extended Shaders Version (5.1). You must use version 6", cause.getMessage());
		}
	}

	/** In a game of its own (the core-mod's class loader). */
	@Test
	public void modStartsWithNoneOfTheOtherMods() throws Exception {
		// A separate game with no other mods: the convert command is not registered and neither is
		// the thaumic visor item.
		Host none = Host.start("--coremod", "--dir", dir.newFolder().getPath());
		assertTrue(none.run("/mc3convert @e").contains("Unknown command"));
		assertTrue(none.run("give thaumicvisor").contains("no item thaumicvisor"));
	}
}
