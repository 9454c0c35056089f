/*
 * Runs one shared host and moves its player between the mod's dimensions by packets, the ship map,
 * portals and teleports, then checks the dimension id, what the player rides, achievements and
 * blocks. Before each test, leaveTheShip calls func_70078_a(null) and teleports the player to
 * dimension 0, because tests leave the player in other dimensions, some of them riding a ship.
 * loss() measures the health the player and a spawned mob lose in a dimension, and the dark Aether
 * test compares those numbers for bare players, suits and spared mobs.
 */
package cylatec.planets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import cylatec.MC3Achievements;
import cylatec.Main;
import cylatec.Settings;
import cylatec.ShipGuiElements;
import cylatec.api.entity.projectile.EntityMetroidBolt;
import cylatec.api.universe.ShipGuiPlanet;
import cylatec.client.gui.GuiShip;
import cylatec.entity.item.EntityMetroidShip;
import cylatec.entity.projectile.dark.EntityDarkBolt;
import cylatec.entity.projectile.light.EntityLightBolt;
import cylatec.init.MC3Blocks;
import cylatec.networking.server.PlanetTravelPacket;
import cylatec.networking.server.ShipPacket;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.launchwrapper.Host;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/** The planets: travel by ship and by portal, their ground, and what their dimensions do. */
public class PlanetsTest {
	static final TemporaryFolder dir = new TemporaryFolder();
	static Host host;

	@BeforeClass
	public static void start() throws Exception {
		dir.create();
		host = Host.start("--dir", dir.getRoot().getPath());
	}

	@Before
	public void leaveTheShip() {
		host.player.func_70078_a(null);
		host.run("tp 0.5 4 0.5 0");
	}

	/**
	 * Counts ships only in the player's current world, so callers compare counts within one
	 * dimension.
	 */
	static int ships() {
		int n = 0;
		for (Object o : host.player.field_70170_p.field_72996_f)
			if (o instanceof EntityMetroidShip)
				n++;
		return n;
	}

	@Test
	public void planetTravelPacketTakesThePlayerToTallonIVInAShipAndTheShipMapOnToTheAether() {
		host.player.func_71064_a(MC3Achievements.powersuit, 1);
		host.run("give ship");
		host.run("use");
		Main.network.sendToServer(new PlanetTravelPacket("mc3:talloniv"));
		host.run("tick 2");
		assertEquals(Settings.tallonivdim, host.player.field_71093_bK);
		assertTrue(host.player.field_70154_o instanceof EntityMetroidShip);
		assertTrue(host.player.stats.containsKey(MC3Achievements.talloniv));
		// The ship stands on the ground of the place.
		World world = host.player.field_70170_p;
		assertEquals(world.func_72825_h(0, 0), host.player.field_70154_o.field_70163_u, 0.01D);

		// In the ship the log book key opens the map of the planets: a click on the Aether zooms to
		// it, a second one takes the ship there.
		host.run("key logbook");
		GuiShip gui = (GuiShip) host.client.field_71462_r;
		ShipGuiPlanet aether = ShipGuiElements.aether;
		// The map is 256 units square, scaled to the screen height and centred across. A map point
		// x lands at (width − height) / 2 + x × scale, and y at y × scale. For example, on a 427 ×
		// 240 screen the scale is 0.9375 and the map starts 93 pixels in.
		float scale = gui.field_146295_m / 256F;
		host.run("mouse " + (int) ((gui.field_146294_l - gui.field_146295_m) / 2 + (aether.x1 + aether.x2) / 2 * scale) + " " + (int) ((aether.y1 + aether.y2) / 2 * scale));
		assertSame(aether, gui.getFocus());
		// Forty ticks let the zoom finish before the click at the screen centre.
		host.run("tick 40");
		host.run("mouse " + gui.field_146294_l / 2 + " " + gui.field_146295_m / 2);
		host.run("tick 1");
		assertEquals(Settings.aetherdim, host.player.field_71093_bK);
		assertTrue(host.player.field_70154_o instanceof EntityMetroidShip);
	}

	@Test
	public void forwardKeyFliesTheRiddenShip() {
		host.run("look 0 0");
		// Called to a spot ahead and boarded, the ship flies where its rider looks while the forward key is held.
		host.player.func_71064_a(MC3Achievements.powersuit, 1);
		host.run("give ship");
		host.run("use");
		// Calls the ship to x 0.5, y 4, z 4, ahead of a player at z 0.5 looking at yaw 0, which
		// faces +z.
		Main.network.sendToServer(new ShipPacket(0.5D, 4D, 4D));
		host.run("tick 1");
		assertTrue(host.run("interact").contains("interacted with EntityMetroidShip"));
		Entity ship = host.player.field_70154_o;
		host.run("key forward 10");
		// Ten ticks at 0.5 a tick from z 4 give z 9, with 0.6 of slack.
		assertEquals(4D + 10 * 0.5D, ship.field_70161_v, 0.6D);
		// Removed so it isn't left in the shared world.
		ship.func_70106_y();
	}

	@Test
	public void aPlanetAddedByAnotherModIsReachableByItsIdAndAnUnknownIdByNone() {
		// The constructor registers the planet in PLANETS under its id, as the next assertion
		// checks; the planet reuses the Aether's dimension and texture.
		ShipGuiPlanet planet = new ShipGuiPlanet("testplanet", Settings.aetherdim, new ResourceLocation("mc3", "textures/gui/universe/planets/aether.png"), 0, 0, 8, 8, "mc3.planets.aether", false);
		assertSame(planet, ShipGuiPlanet.PLANETS.get(planet.id));
		Main.network.sendToServer(new PlanetTravelPacket(planet.id));
		host.run("tick 2");
		assertEquals(Settings.aetherdim, host.player.field_71093_bK);
		assertTrue(host.player.field_70154_o instanceof EntityMetroidShip);

		host.player.func_70078_a(null);
		// Counted after dismounting, so a ship spawned for the unknown id would raise the count.
		int ships = ships();
		Main.network.sendToServer(new PlanetTravelPacket("mc3:nowhere"));
		host.run("tick 2");
		assertEquals(Settings.aetherdim, host.player.field_71093_bK);
		assertEquals(ships, ships());
	}

	@Test
	public void eachPlanetIsMadeOfItsBiomesBlocks() {
		for (int dim : new int[] { Settings.tallonivdim, Settings.aetherdim, Settings.darkaetherdim }) {
			World world = host.server.func_71218_a(dim);
			// Checks column x 5, z 10 in each dimension: the top block, the block under it, and
			// the block at y 100, which must be the biome's stone.
			MetroidBiomes biome = (MetroidBiomes) world.func_72807_a(5, 10);
			int top = world.func_72825_h(5, 10) - 1;
			assertTrue(dim + " top", biome.isTopBlock(world.func_147439_a(5, top, 10)));
			assertTrue(dim + " filler", biome.isFillerBlock(world.func_147439_a(5, top - 1, 10)));
			assertSame(dim + " stone", biome.getStone(5, 100, 10, new Random()), world.func_147439_a(5, 100, 10));
		}
	}

	/** Shoots the bolt and lets it fly. */
	static void shoot(EntityMetroidBolt bolt) {
		// Three ticks let a bolt spawned at the player reach portal blocks about three blocks
		// ahead.
		host.player.field_70170_p.func_72838_d(bolt);
		host.run("tick 3");
	}

	@Test
	public void anOpenDarkPortalInTheAetherLeadsToTheDarkAetherAndAnOpenLightPortalBack() {
		host.run("tp 0.5 200 0.5 " + Settings.aetherdim);
		World aether = host.player.field_70170_p;
		int g = aether.func_72825_h(0, 0);
		// Builds a 3 × 4 space with stone at g − 1 and air from g to g + 2, so nothing stands
		// between the player and the portal.
		for (int x = -1; x <= 1; x++)
			for (int z = 0; z <= 3; z++)
				for (int y = g - 1; y <= g + 2; y++)
					aether.func_147449_b(x, y, z, y < g ? Blocks.field_150348_b : Blocks.field_150350_a);
		// Two dark portal blocks stacked at z 3, with metadata 0 while shut.
		host.run("setblock 0 " + g + " 3 darkportal");
		host.run("setblock 0 " + (g + 1) + " 3 darkportal");
		host.run("tp 0.5 " + g + " 3.5");
		assertEquals("a shut portal takes no one", Settings.aetherdim, host.player.field_71093_bK);
		host.run("tp 0.5 " + g + " 0.5");
		host.run("look 0 0");
		shoot(new EntityLightBolt(aether, host.player));
		assertEquals("light leaves a dark portal shut", 0, aether.func_72805_g(0, g + 1, 3));
		shoot(new EntityDarkBolt(aether, host.player));
		// Metadata 1 marks the portal open after the dark bolt hits it.
		assertEquals(1, aether.func_72805_g(0, g + 1, 3));
		host.run("tp 0.5 " + g + " 3.5");
		assertEquals(Settings.darkaetherdim, host.player.field_71093_bK);

		// The way back: a light portal stands where the player came out, one step behind.
		World dark = host.player.field_70170_p;
		int p = dark.func_72825_h(0, 3);
		assertEquals(MC3Blocks.lightPortal, dark.func_147439_a(0, p, 3));
		assertEquals(4.5D, host.player.field_70161_v, 0.01D);
		// dy is how far the eyes sit above the middle of the portal block at height p, one block
		// away in z, so atan(dy) is the pitch that looks down at it; yaw 180 faces back toward z
		// 3.
		double dy = host.player.field_70163_u + host.player.func_70047_e() - p - 0.5D;
		host.run("look 180 " + Math.toDegrees(Math.atan(dy)));
		shoot(new EntityLightBolt(dark, host.player));
		assertEquals(1, dark.func_72805_g(0, p, 3));
		host.run("tick 10");
		host.run("tp 0.5 " + p + " 3.5");
		assertEquals(Settings.aetherdim, host.player.field_71093_bK);
		assertEquals("by the dark portal", 3.5D, host.player.field_70161_v, 1.5D);
	}

	/** The health the player and a mob of that name lose in 20 ticks in that dimension, in that suit. */
	static float[] loss(int dim, String suit, String mob) {
		// Takes the ground height at x 0, z 10 from the server's world for that dimension before
		// the player is there.
		host.run("tp 0.5 " + (host.server.func_71218_a(dim).func_72825_h(0, 10)) + " 10.5 " + dim);
		// Clears all four armour entries so a suit from an earlier call doesn't carry over.
		for (int s = 0; s < 4; s++)
			host.player.field_71071_by.field_70460_b[s] = null;
		if (suit != null)
			for (String piece : new String[] { "helmet", "chestplate", "leggings", "boots" })
				host.run("wear " + suit + piece);
		// The mob spawns at height 250; its id is cut from the spawn output as the digits after
		// '#'.
		String spawned = host.run("spawn " + mob + " 0.5 250 0.5");
		EntityLivingBase e = (EntityLivingBase) host.player.field_70170_p.func_73045_a(Integer.parseInt(spawned.replaceAll("(?s).*#(\\d+) .*", "$1")));
		e.field_70145_X = true; // it hangs in the air, out of harm's way
		// Both start at full health, the player at 20 and the mob at its max, so the returned pair
		// is the plain loss.
		host.player.func_70606_j(20F);
		e.func_70606_j(e.func_110138_aP());
		host.run("tick 20");
		e.func_70106_y();
		return new float[] { 20F - host.player.func_110143_aJ(), e.func_110138_aP() - e.func_110143_aJ() };
	}

	@Test
	public void theDarkAetherHurtsWhatIsNotDarkAndTheSuitsShieldFromIt() {
		float[] bare = loss(Settings.darkaetherdim, null, "Zombie");
		// With no suit, both the player and the mob lose the per-tick damage for all 20 ticks.
		assertEquals(20 * Settings.darkAetherDamage, bare[0], 0.01F);
		assertEquals(20 * Settings.darkAetherDamage, bare[1], 0.01F);
		assertEquals("a dark mob is at home", 0F, loss(Settings.darkaetherdim, null, "mc3.darkZombie")[1], 0F);
		// Adding the name spares the mob; it is removed right after because the settings are
		// shared.
		Settings.darkaethermobs.add("Zombie");
		assertEquals("a mob the settings spare", 0F, loss(Settings.darkaetherdim, null, "Zombie")[1], 0F);
		Settings.darkaethermobs.remove("Zombie");
		// The dark suit cuts the player's loss to four times the per-tick damage, and the light
		// suit to none.
		assertEquals(4 * Settings.darkAetherDamage, loss(Settings.darkaetherdim, "darksuit", "Zombie")[0], 0.01F);
		assertEquals(0F, loss(Settings.darkaetherdim, "lightsuit", "Zombie")[0], 0F);
		assertEquals("the light world is harmless", 0F, loss(Settings.aetherdim, null, "Zombie")[0], 0F);
	}
}
