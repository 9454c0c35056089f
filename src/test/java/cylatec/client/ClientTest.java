/*
 * Drives the mod's client side end to end through one launched game `host`. Each test sends text
 * commands through `host.run` (give, wear, key, wheel, mouse, click, tick) and then inspects
 * player data, the open screen, tile fields, static client settings or the text that `sounds` and
 * `screen` return. The host, its player and its world are shared by every test, so `reset`
 * rebuilds a common start before each one. The helpers `wheel`, `suit` and `apply` compose
 * commands that several tests reuse. Tests that change statics or client fields put them back in
 * `finally` blocks, because the host outlives each test.
 */
package cylatec.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import cylatec.HyperType;
import cylatec.MC3DataPlayer;
import cylatec.api.data.Beams;
import cylatec.api.data.Visors;
import cylatec.api.item.IBeam;
import cylatec.client.audio.LoopedPlayer;
import cylatec.client.audio.LoopedPlayerMP3;
import cylatec.client.audio.LoopingSounds;
import cylatec.client.gui.GuiBGMSetter;
import cylatec.client.gui.GuiBossSpawner;
import cylatec.client.gui.GuiEntityTester;
import cylatec.client.gui.GuiLogBook;
import cylatec.client.gui.GuiMetroidOptions;
import cylatec.client.gui.GuiShip;
import cylatec.client.gui.GuiUpgrades;
import cylatec.client.gui.component.ScrollButton;
import cylatec.entity.item.EntityMetroidShip;
import cylatec.init.MC3Items;
import cylatec.tileentity.TileEntityBGMSetter;
import cylatec.tileentity.TileEntityBossSpawner;
import cylatec.tileentity.TileEntityEntityTester;
import cylatec.utils.ClientUtil;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.multiplayer.GuiConnecting;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.item.ItemStack;
import net.minecraft.launchwrapper.Host;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.client.MinecraftForgeClient;

/** The client side: keys, screens, wheels, music and the renderers the proxy registers, in the launcher. */
public class ClientTest {
	/**
	 * Created by hand in `start` rather than used as a JUnit rule, so the folder lives for the
	 * whole class.
	 */
	static final TemporaryFolder dir = new TemporaryFolder();
	/**
	 * Set once in `start` and used by every test and helper.
	 */
	static Host host;

	@BeforeClass
	public static void start() throws Exception {
		dir.create();
		// The config must exist before `Host.start` so the game reads this `server_ip` when it
		// first loads. The main menu test expects its connection target to be exactly this value.
		File cfg = new File(dir.getRoot(), "config/mc3/client.cfg");
		cfg.getParentFile().mkdirs();
		Files.write(cfg.toPath(), "misc {\n    S:server_ip=198.51.100.7:25565\n}\n".getBytes("UTF-8"));
		// The mods the public server runs, at its versions: the main menu's server button is open to them.
		host = Host.start("--dir", dir.getRoot().getPath(), "--mods", "Mantle@1.7.10-0.3.2.jenkins191,TConstruct@1.7.10-1.8.8.build988,GalacticraftCore@3.0.12,GalacticraftMars@3.0.12");
	}

	/** Each test starts bare-handed, unarmoured, on foot, in survival, at the spawn, with no screen and no mobs. */
	@Before
	public void reset() {
		// Closing any screen left over from the previous test comes first, so the commands below
		// act on the world and not on a GUI.
		host.run("close");
		// Both stack arrays are nulled; per the doc comment above, these give the empty hands and
		// no armour.
		Arrays.fill(host.player.field_71071_by.field_70462_a, null);
		Arrays.fill(host.player.field_71071_by.field_70460_b, null);
		host.player.func_70078_a(null);
		// Every entity except the player is killed, so a test that scans the world list, such as
		// the ship test, finds only what it made itself.
		for (Object o : host.player.field_70170_p.field_72996_f)
			if (o != host.player)
				((Entity) o).func_70106_y();
		// The server-side player and the client's player each carry their own `MC3DataPlayer`.
		// Both are reset, or a `morph` or `lock` left from an earlier test would survive on one
		// side.
		for (MC3DataPlayer data : new MC3DataPlayer[] { MC3DataPlayer.get(host.player), MC3DataPlayer.get(host.client.field_71439_g) }) {
			data.morph = false;
			data.lock = null;
			data.hasShip = false;
			// An empty logbook means the logbook test sees only entries that it unlocks itself.
			data.logbook = new NBTTagCompound();
		}
		host.run("gamemode 0");
		host.run("hold 0");
		host.run("tp 0.5 4 0.5");
		host.run("look 0 0");
		// Its output is dropped here; the tests' own sound checks run after this call.
		host.run("sounds");
	}

	/** Holds the key (the wheel opens), moves the mouse by (x, y) pixels, down positive, and lets go: the wheel's choice. */
	static void wheel(String key, int x, int y) {
		// The order matters: the wheel exists only while the key is held, and the choice is read
		// at release. (87, -50) has length about 100, like (0, -100), and atan(87/50) is about
		// 60°, which is why the tests call it 60° right of up.
		host.run("press " + key);
		host.run("mousemove " + x + " " + y);
		host.run("release " + key);
	}

	/**
	 * For "ped" this wears pedsuithelmet, pedsuitchestplate, pedsuitleggings and pedsuitboots.
	 */
	static void suit(String kind) {
		for (String piece : new String[] { "helmet", "chestplate", "leggings", "boots" })
			host.run("wear " + kind + "suit" + piece);
	}

	/** Gives the upgrade, uses it from the slot it went to (on the suit worn, or the beam held before), and holds the first slot again. */
	static void apply(String upgrade) {
		host.run("give " + upgrade);
		// The scan stops at the last filled slot, which is where `give` put the upgrade. With a
		// beam in slot 0 and the upgrade in slot 1, slot 1 is filled and slot 2 is empty, so it
		// holds 1. With nothing held before, the upgrade is in slot 0 and slot stays 0. This
		// relies on the slots filling from 0 with no gaps, as `reset` leaves them.
		int slot = 0;
		while (host.player.field_71071_by.field_70462_a[slot + 1] != null)
			slot++;
		host.run("hold " + slot);
		host.run("use");
		host.run("hold 0");
	}

	@Test
	public void proxyRegistersARendererForEveryModEntityAndTheBeam() {
		// Only the mod's own classes among the registered entities are checked.
		for (Class<? extends Entity> c : EntityList.field_75626_c.keySet())
			if (c.getName().startsWith("cylatec.")) {
				Render render = null; // the game looks up the entity's class, then its superclasses
				// The search climbs superclasses until it finds a renderer or passes `Object`. An
				// entity drawn by a renderer registered for its parent class therefore still
				// passes.
				for (Class<?> k = c; render == null && k != null; k = k.getSuperclass())
					render = RenderManager.field_78727_a.field_78729_o.get(k);
				// The class name is the failure message, so a failure names the entity without a
				// mod renderer.
				assertTrue(c.getName(), render != null && render.getClass().getName().startsWith("cylatec."));
			}
		assertNotNull(MinecraftForgeClient.itemRenderers.get(MC3Items.beam));
	}

	@Test
	public void beamWheelReleasedOnTheWaveSlotSwitchesTheBeam() {
		host.run("give beam");
		// The wave upgrade goes onto the beam in slot 0, so the beam owns power and wave only.
		apply("waveupgrade");
		wheel("attack", 87, -50); // select: the ice beam's slot, 60° right of up, not owned
		// A tick lets the switch take effect before the held stack is read.
		host.run("tick 1");
		ItemStack beam = host.player.func_70694_bm();
		assertSame(Beams.power, ((IBeam) beam.func_77973_b()).getBeamType_2(beam));
		wheel("attack", 0, -100); // the wave beam's, straight up
		host.run("tick 1");
		beam = host.player.func_70694_bm();
		assertSame(Beams.wave, ((IBeam) beam.func_77973_b()).getBeamType_2(beam));
		assertTrue(host.run("sounds").contains("mc3:switchbeam"));
	}

	@Test
	public void lockOnKeyLocksTheMobInFrontAndTurnsThePlayerToIt() {
		// The player stands at x 0.5 facing yaw 0. The mob is 2 blocks to the side and 5.5 ahead,
		// about 20° off (atan(2/5.5)), so the turn should take the yaw well below -10.
		host.run("spawn mc3.tallonmetroid 2.5 4 6");
		host.run("key lockon");
		host.run("tick 1");
		assertNotNull(MC3DataPlayer.get(host.player).lock);
		assertTrue("faces the mob to its left", host.player.field_70177_z < -10F);
		host.run("key lockon"); // again: let go
		host.run("tick 1");
		assertNull(MC3DataPlayer.get(host.player).lock);
		host.run("look 180 0"); // nothing in the 30° cone
		host.run("key lockon");
		host.run("tick 1");
		assertNull(MC3DataPlayer.get(host.player).lock);
	}

	@Test
	public void hypermodeKeyHeldWithAFullPedSuitEntersHyperMode() {
		suit("ped");
		// Without an energy tank the request is refused, and the refusal text comes back in the
		// command's output.
		assertTrue(host.run("key hypermode 15").contains("Not enough energy"));
		assertSame(HyperType.NONE, MC3DataPlayer.get(host.player).getHyperType());
		host.run("give energytank");
		// The tank is used and then refilled, so the second request has the energy it needs.
		host.run("use");
		host.run("/refill energy");
		host.run("key hypermode 15");
		assertSame(HyperType.PED, MC3DataPlayer.get(host.player).getHyperType());
		assertTrue(host.run("sounds").contains("mc3:hyper.request"));
		host.run("key hypermode 15"); // again: back out
		assertSame(HyperType.NONE, MC3DataPlayer.get(host.player).getHyperType());
	}

	@Test
	public void morphKeyTogglesTheBallWhenTheChestplateHasIt() {
		suit("power");
		host.run("key morphball");
		// Pressing the key before the suit has the upgrade must leave the player unmorphed.
		assertFalse("no morph ball upgrade yet", MC3DataPlayer.get(host.player).morph);
		host.run("give morphball");
		host.run("use");
		host.run("key morphball");
		host.run("tick 1");
		assertTrue(MC3DataPlayer.get(host.player).morph);
		// The checked field reads 0.8 in the ball and 1.8 standing again, with a 1e-6 tolerance
		// for float error.
		assertEquals(0.8F, host.player.field_70131_O, 1e-6F);
		host.run("key morphball");
		host.run("tick 1");
		assertFalse(MC3DataPlayer.get(host.player).morph);
		assertEquals(1.8F, host.player.field_70131_O, 1e-6F);
	}

	@Test
	public void upgradesScreenRowTogglesAndItsXTakesTheUpgradeOut() {
		suit("power");
		host.run("give morphball");
		host.run("use");
		host.run("key upgrades");
		GuiUpgrades gui = (GuiUpgrades) host.client.field_71462_r;
		// The morph ball is the only chestplate upgrade, so the list has one row.
		assertEquals(1, gui.scrollChestplate.buttons.size());
		// Five pixels below the list's top lands inside its first row.
		int y = gui.scrollChestplate.y + 5;
		host.run("mouse 10 " + y); // the row: off
		// The same chestplate stack is read after each click, so each check sees the flags that
		// the click wrote into its NBT.
		ItemStack chest = host.player.func_82169_q(2);
		assertTrue(chest.func_77978_p().func_74775_l("disabled").func_74767_n("morphball"));
		// The button's look is refreshed only on a tick, so the test ticks before it checks
		// `enabled`.
		host.run("tick 1");
		assertFalse(gui.scrollChestplate.buttons.get(0).enabled);
		host.run("mouse 10 " + y); // on again
		assertFalse(chest.func_77978_p().func_74775_l("disabled").func_74767_n("morphball"));
		// The X sits 15 pixels in from the list's right edge. Clicking it clears the upgrade flag
		// and drops the upgrade as an item.
		host.run("mouse " + (gui.scrollChestplate.width - 15) + " " + y); // its X
		assertFalse(chest.func_77978_p().func_74767_n("morphball"));
		assertTrue(host.run("entities").contains("EntityItem"));
		host.run("tick 1");
		assertEquals(0, gui.scrollChestplate.buttons.size());
	}

	@Test
	public void upgradesScreenWheelScrollsOnlyTheListUnderThePointer() {
		suit("power");
		// Four helmet upgrades and four boots upgrades give lists long enough to scroll.
		for (String upgrade : new String[] { "nightvisionvisor", "thermalvisor", "xrayvisor", "darkvisor", "highjump", "spacejump", "speedbooster", "springball" })
			apply(upgrade);
		host.run("key upgrades");
		GuiUpgrades gui = (GuiUpgrades) host.client.field_71462_r;
		host.run("wheel -1"); // the pointer in the middle, over no list
		assertEquals(0, gui.scrollHelmet.scroll + gui.scrollBoots.scroll);
		// The move is relative to the middle of the screen, where the pointer started.
		host.run("mousemove -306 -140"); // to the helmet's list, at the top left
		host.run("wheel -1");
		// One wheel notch scrolls the list by one row of 20 pixels.
		assertEquals(20, gui.scrollHelmet.scroll);
		assertEquals(0, gui.scrollBoots.scroll);
	}

	@Test
	public void helmetHudShowsEnergyAndMissilesUntilTurnedOffInTheOptions() {
		suit("power");
		host.run("give beam");
		apply("missileupgrade");
		// Energy 99 and missiles 5/5 appear as consecutive text lines of the HUD.
		assertTrue(host.run("screen").contains("text 99\ntext 5/5"));
		host.run("key missile");
		assertTrue(host.run("screen").contains("text 4/5"));
		ClientSettings.renderHUD = false;
		host.run("tick 1");
		// The screen is read before the setting is restored, and the setting is restored before
		// the assertion. A failure therefore never leaves the HUD off for later tests.
		String screen = host.run("screen");
		ClientSettings.renderHUD = true;
		assertFalse(screen, screen.contains("text 99"));
	}

	@Test
	public void visorWheelSwitchesToAnOwnedVisorAndFallsBackToCombatWithoutIt() {
		suit("power");
		apply("thermalvisor");
		wheel("visorswitch", 0, -100); // the night visor's slot, not owned
		// Releasing on a visor the helmet lacks keeps the combat visor.
		assertSame(Visors.combat, MetroidClientEventHandler.visormode);
		wheel("visorswitch", 87, -50); // the thermal visor's, 60° right of up
		assertSame(Visors.thermal, MetroidClientEventHandler.visormode);
		host.run("tick 1");
		String sounds = host.run("sounds");
		assertTrue(sounds, sounds.contains("mc3:switchvisor") && sounds.contains("mc3:thermalvisor"));
		// The plain helmet replaces the one holding the thermal visor, and the mode falls back at
		// once, without a tick.
		host.run("wear powersuithelmet"); // a helmet without the thermal visor
		assertSame(Visors.combat, MetroidClientEventHandler.visormode);
	}

	@Test
	public void commandVisorCallsTheShipAndTheRiderFliesItAndOpensItsMap() {
		suit("power");
		host.run("give ship");
		// Using the ship item unlocks the command visor, which the wheel choice below needs.
		host.run("use");
		wheel("visorswitch", -87, -50); // the command visor's slot, 60° left of up
		assertSame(Visors.command, MetroidClientEventHandler.visormode);
		host.run("look 0 10"); // a landing spot on the floor ahead
		host.run("key lockon");
		host.run("tick 1");
		EntityMetroidShip ship = null;
		// `reset` removed all other entities, so the ship found here is the one just called.
		for (Object o : host.player.field_70170_p.field_72996_f)
			if (o instanceof EntityMetroidShip)
				ship = (EntityMetroidShip) o;
		assertNotNull("the ship came", ship);
		// The player is put 3 blocks in front of the ship on the z axis and looks down at it
		// before interacting.
		host.run("tp " + ship.field_70165_t + " 4 " + (ship.field_70161_v - 3));
		host.run("look 0 30");
		assertTrue(host.run("interact").contains("interacted"));
		host.run("tick 1");
		assertSame(ship, host.player.field_70154_o);
		// While the player rides the ship, the logbook key opens the ship's map instead of the
		// logbook.
		host.run("key logbook");
		GuiShip map = (GuiShip) host.client.field_71462_r;
		// This point lies 100 pixels left of the centre. Zooming in about the middle moves the map
		// coordinate under it toward the centre, so its `mx` grows. Zooming back out must restore
		// it within 0.01.
		int x = map.field_146294_l / 2 - 100, y = map.field_146295_m / 2;
		float left = map.getHovered(x, y, 1F).mx;
		host.run("wheel 3"); // zooms in about the middle of the view
		assertTrue(map.getHovered(x, y, 1F).mx > left);
		host.run("wheel -3");
		assertEquals(left, map.getHovered(x, y, 1F).mx, 0.01F);
		host.run("close");
		ship.func_70107_b(ship.field_70165_t, 10, ship.field_70161_v); // up in the air
		host.run("tick 2");
		assertEquals("it hovers", 10, ship.field_70163_u, 1e-6);
		// The client-side rider must follow the ship, at the ship's height plus its mount offset.
		assertEquals("the client's rider sits on it too", 10 + ship.func_70042_X(), host.client.field_71439_g.field_70163_u, 1e-6);
		host.run("key morphball 4");
		// Holding the morph ball key while riding lowers the ship: from 10 to 9 here.
		assertEquals(9, ship.field_70163_u, 1e-6);
	}

	@Test
	public void bgmSetterScreenSendsTheRegionAndMusicToItsTile() {
		// Only creative players get the screen, as the end of the test shows.
		host.run("gamemode 1");
		host.run("setblock 2 4 2 bgmsetter");
		host.run("useon 2 4 2 1");
		assertTrue(host.client.field_71462_r instanceof GuiBGMSetter);
		// Button 100 changes box to cylinder, which the tile stores as mode 1.
		host.run("click 100"); // box to cylinder
		host.run("mouse 220 165"); // the music field
		host.run("type mc3:mp1.title");
		host.run("mouse 220 85"); // the priority field, "0"
		host.run("type 5");
		// Done closes the screen and sends the values; the tile is then read from the player's
		// world.
		host.run("click 200");
		assertNull(host.client.field_71462_r);
		TileEntityBGMSetter tile = (TileEntityBGMSetter) host.player.field_70170_p.func_147438_o(2, 4, 2);
		assertEquals(1, tile.mode);
		assertEquals("mc3:mp1.title", tile.music);
		assertEquals(5, tile.priority);
		host.run("gamemode 0"); // only creative players get the screen
		host.run("useon 2 4 2 1");
		assertNull(host.client.field_71462_r);
	}

	@Test
	public void bossSpawnerScreenSendsTheBossAndItsMusicToItsTile() {
		host.run("gamemode 1");
		host.run("setblock 2 4 2 bossspawner");
		host.run("useon 2 4 2 1");
		assertTrue(host.client.field_71462_r instanceof GuiBossSpawner);
		host.run("mouse 220 125"); // the entity field
		host.run("type mc3.tallonmetroid");
		host.run("mouse 220 165"); // the music field
		host.run("type mc3:mp2.agon");
		host.run("click 200");
		TileEntityBossSpawner tile = (TileEntityBossSpawner) host.player.field_70170_p.func_147438_o(2, 4, 2);
		// `toSpawn` must be the class registered under the typed name.
		assertSame(EntityList.field_75625_b.get("mc3.tallonmetroid"), tile.toSpawn);
		assertEquals("mc3:mp2.agon", tile.music);
	}

	@Test
	public void entityTesterScreenSendsTheShapeAndCountedEntitiesToItsTile() {
		host.run("gamemode 1");
		host.run("setblock 2 4 2 entitytester");
		host.run("useon 2 4 2 1");
		GuiEntityTester gui = (GuiEntityTester) host.client.field_71462_r;
		host.run("click 100"); // box to cylinder
		host.run("click 101"); // relative off
		// The list scrolls one 20-pixel row and then back, so the row at y 85 is again the first
		// one, Player.
		host.run("wheel -1"); // the list scrolls a row
		assertEquals(20, gui.entityList.scroll);
		host.run("wheel 1");
		host.run("mouse 220 85"); // the first row of the list: Player
		// The row's state is read after the click and then compared with a new tile's default,
		// which proves the click toggled it.
		boolean player = gui.enabled.contains("Player");
		host.run("click 200");
		TileEntityEntityTester tile = (TileEntityEntityTester) host.player.field_70170_p.func_147438_o(2, 4, 2);
		assertEquals(1, tile.mode);
		assertFalse(tile.relative);
		assertEquals(player, tile.enabled.contains("Player"));
		assertTrue("the row toggled", player != new TileEntityEntityTester().enabled.contains("Player"));
	}

	@Test
	public void regionMusicOverridePlaysItsLoopUntilThePlayerLeaves() {
		host.run("setblock 2 4 2 bgmsetter");
		TileEntityBGMSetter tile = (TileEntityBGMSetter) host.player.field_70170_p.func_147438_o(2, 4, 2);
		tile.mode = 2; // a sphere of radius 5 round the block
		tile.x2r = 5;
		tile.music = "mc3:mp1.phendrana";
		// The player at (0.5, 4, 0.5) is well inside radius 5 of the block at (2, 4, 2).
		tile.updateLogic(); // what the tile does each tick while powered
		host.run("tick 1");
		assertEquals("mc3:mp1.phendrana", ClientUtil.overrideMusic);
		// The name maps to a loop file: mc3:mp1.phendrana becomes mc3:loops/mp1/phendrana.mp3.
		assertTrue(host.run("sounds").contains("loop mc3:loops/mp1/phendrana.mp3"));
		// At (20.5, 4, 20.5) the player is about 25 blocks from the block, outside the radius.
		// Three ticks give the override time to lapse.
		host.run("tp 20.5 4 20.5"); // out of the region: the override lapses
		tile.updateLogic();
		host.run("tick 3");
		assertNull(ClientUtil.overrideMusic);
		assertFalse(host.run("sounds").contains("loop mc3:loops/mp1/phendrana.mp3"));
	}

	@Test
	public void leavingTheWorldForTheTitleScreenPlaysTheMenuMusic() {
		String[] menu = ClientSettings.menuMusic;
		// Leaving nulls the client's world and player, so they are saved first and put back in
		// `finally` for the tests that follow.
		WorldClient world = host.client.field_71441_e;
		EntityClientPlayerMP player = host.client.field_71439_g;
		ClientSettings.menuMusic = new String[] { "mc3:mp1.title" };
		try {
			assertTrue(host.run("leave").contains("GuiMainMenu"));
			assertNull(host.client.field_71441_e);
			assertTrue(host.run("sounds").contains("loop mc3:loops/mp1/title.mp3"));
		} finally { // back into the world, as the other tests need it
			ClientSettings.menuMusic = menu;
			host.client.field_71441_e = world;
			host.client.field_71439_g = player;
			host.client.field_71451_h = player;
			host.run("close");
		}
		// Once the player is back in the world, the title loop must have stopped.
		assertFalse(host.run("sounds").contains("loop mc3:loops/mp1/title.mp3"));
	}

	@Test
	public void loopedPlayerPlaysItsMp3AgainAndAgainUntilEnded() throws Exception {
		LoopedPlayer loop = LoopingSounds.playSound("mc3:charge.power");
		// The same mapping as region music applies: mc3:charge.power becomes
		// mc3:loops/charge/power.mp3.
		assertEquals("mc3:loops/charge/power.mp3", ((LoopedPlayerMP3) loop).resource.toString());
		// The wait is at most 100 rounds of one tick plus 10 ms, so at least about one second
		// before the test gives up.
		for (int i = 0; i < 100 && !loop.complete; i++) {
			host.run("tick 1");
			Thread.sleep(10);
		}
		assertTrue("a pass played to the end", loop.complete);
		assertTrue(LoopingSounds.PLAYING.contains(loop));
		// Ended while its thread waits to write (its source's queue full): it stops quietly.
		Thread.sleep(300);
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Standard error is captured to prove that ending prints nothing, and it is restored in
		// `finally` even if the join fails.
		System.setErr(new PrintStream(printed, true));
		try {
			loop.end();
			loop.join(2000);
		} finally {
			System.setErr(err);
		}
		assertFalse(loop.isAlive());
		assertEquals("", printed.toString());
		// A tick removes the ended player from `PLAYING`.
		host.run("tick 1");
		assertFalse(LoopingSounds.PLAYING.contains(loop));
		// An unknown sound name yields null rather than a player.
		assertNull(LoopingSounds.playSound("mc3:nosuchloop"));
	}

	@Test
	public void screenshotKeyPlaysTheShutter() {
		host.run("key screenshot");
		assertTrue(host.run("sounds").contains("mc3:screenshot"));
	}

	@Test
	public void logbookKeyShowsOnlyTheUnlockedEntries() {
		host.run("give ship"); // unlocks the gunship and the command visor
		host.run("use");
		host.run("key logbook");
		GuiLogBook book = (GuiLogBook) host.client.field_71462_r;
		// Only the top-level categories that hold unlocked entries are listed.
		assertEquals(Arrays.asList("Inventory", "Research"), labels(book));
		// Each click on this spot opens the first row, one level deeper each time.
		host.run("mouse 20 35"); // Inventory: only its upgrades, of which only the command visor
		assertEquals(Arrays.asList("Upgrades"), labels(book));
		host.run("mouse 20 35");
		assertEquals(1, book.list.buttons.size());
		host.run("mouse 20 35");
		assertTrue(host.run("screen").contains("text A visor that calls your gunship to a landing spot."));
		host.run("click 0"); // back
		assertEquals(Arrays.asList("Upgrades"), labels(book));
	}

	/**
	 * Collects the rows' visible labels in list order, for comparing with expected lists.
	 */
	static List<String> labels(GuiLogBook book) {
		List<String> list = new ArrayList<String>();
		for (ScrollButton b : book.list.buttons)
			list.add(b.displayString);
		return list;
	}

	@Test
	public void optionsScreenWritesTheClientConfig() throws Exception {
		host.run("open options");
		// Button 500 on the game's options screen opens the mod's options.
		host.run("click 500");
		assertTrue(host.client.field_71462_r instanceof GuiMetroidOptions);
		boolean icon = ClientSettings.p2icon;
		host.run("click 109"); // the Prime 2 icon, then Cancel: nothing changes
		// Cancel must leave the static setting as it was.
		host.run("click 201");
		assertEquals(icon, ClientSettings.p2icon);
		host.run("click 500");
		host.run("click 109"); // and Done
		// Done saves, returns to the game's options screen, and writes the new value to the config
		// file created in `start`.
		host.run("click 200");
		assertTrue(host.client.field_71462_r instanceof GuiOptions);
		assertEquals(!icon, ClientSettings.p2icon);
		String cfg = new String(Files.readAllBytes(new File(dir.getRoot(), "config/mc3/client.cfg").toPath()), "UTF-8");
		assertTrue(cfg, cfg.contains("B:prime_2_icon=" + !icon));
	}

	@Test
	public void mainMenuServerButtonJoinsTheConfiguredServer() {
		host.run("open title");
		// The button appears because the host was started with the mod list named in `start`.
		assertTrue(host.run("screen").contains("button 501 Public Server"));
		host.run("click 501");
		GuiConnecting joining = (GuiConnecting) host.client.field_71462_r;
		// The connection target must be the `server_ip` value written to the config file in
		// `start`.
		assertEquals("198.51.100.7:25565", joining.server.field_78845_b); // as the client config says
	}
}
