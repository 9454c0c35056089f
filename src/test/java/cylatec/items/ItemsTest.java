/*
 * Runs one shared game host, started once in a temporary folder, and drives it with text commands
 * such as give, hold, use, key, tick and wear. Each test then checks entity counts, played sounds,
 * data on the item stacks, or player state. Every test but the suit energy one begins with
 * strip(), because the host and its player carry over from one test to the next. apply() gives an
 * item into the first free slot, uses it and clears that slot again, so slot 0 keeps the beam
 * while upgrades come and go. Packets sent through Main.network are followed by a tick before
 * their effect is checked.
 */
package cylatec.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import cylatec.MC3DataPlayer;
import cylatec.Main;
import cylatec.api.data.Beams;
import cylatec.api.item.IBeam;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.GravitySuit;
import cylatec.init.MC3Items;
import cylatec.networking.server.BeamPacket;
import cylatec.networking.server.ComboFirePacket;
import cylatec.networking.server.ComboPreFirePacket;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.item.ItemStack;
import net.minecraft.launchwrapper.Host;
import net.minecraft.potion.Potion;
import net.minecraft.world.GameRules;

/** Suits, beams, their upgrade items and the ship item, driven through the launcher's actions. */
public class ItemsTest {
	/**
	 * Created in start() and holding the shared host's game directory for every test in the class.
	 */
	static final TemporaryFolder dir = new TemporaryFolder();
	/**
	 * One game for the whole class, so game rules, player data and entities left by one test are
	 * seen by later ones unless they are reset.
	 */
	static Host host;
	static IBeam beam;

	@BeforeClass
	public static void start() throws Exception {
		dir.create();
		// The --dir argument points the game at the temporary folder.
		host = Host.start("--dir", dir.getRoot().getPath());
		// Cast once to its IBeam interface so tests can read and set upgrade and ammo data on the
		// stack in slot 0.
		beam = (IBeam) MC3Items.beam;
	}

	/** Empties inventory, armour and the world, and waits out the suit's effects. */
	private static void strip() {
		// Nulls every element of both arrays directly instead of going through commands; slot()
		// reads the first of them.
		Arrays.fill(host.player.field_71071_by.field_70462_a, null);
		Arrays.fill(host.player.field_71071_by.field_70460_b, null);
		// Puts the player back on the spot jump() also uses, where height 4 is taken as the floor.
		host.run("tp 0.5 4 0.5");
		host.run("hold 0");
		clear();
		host.run("tick 25");
		// The result is ignored; this read comes before the tests that look for a sound in a later
		// "sounds" output.
		host.run("sounds");
	}

	/**
	 * Passes every entity in the player's world except the player to func_70106_y, then runs one
	 * tick before any count is taken.
	 */
	private static void clear() {
		for (Object e : host.player.field_70170_p.field_72996_f)
			if (e != host.player)
				((Entity) e).func_70106_y();
		host.run("tick 1");
	}

	/** Gives the item and right-clicks it from its slot; true if it was used up. */
	private static boolean apply(String item) {
		// Scans from slot 0 for the first null slot; with the beam in slot 0 the item lands in
		// slot 1, and the give command is expected to fill that same slot.
		int i = 0;
		while (slot(i) != null)
			i++;
		host.run("give " + item);
		host.run("hold " + i);
		host.run("use");
		// Holding slot 0 again keeps the beam selected for the key commands that follow.
		host.run("hold 0");
		// A used-up item leaves its slot null, while a refused one stays; either way the next line
		// empties the slot, so the next apply call finds the same free slot.
		boolean used = slot(i) == null;
		host.player.field_71071_by.field_70462_a[i] = null;
		return used;
	}

	private static int count(String entity) {
		// Splitting on a newline, the class name and '#' gives one more part than there are
		// matches, and limit -1 keeps trailing empty parts. For example, two EntityPowerBolt lines
		// give three parts and a count of 2. The name has to start a line, so EntityPowerBolt
		// never matches EntityChargedPowerBolt.
		return host.run("entities").split("\n" + entity + "#", -1).length - 1;
	}

	private static ItemStack slot(int i) {
		return host.player.field_71071_by.field_70462_a[i];
	}

	/**
	 * Builds piece names such as powersuithelmet from the suit prefix.
	 */
	private static void wear(String suit) {
		for (String piece : new String[] { "helmet", "chestplate", "leggings", "boots" })
			host.run("wear " + suit + "suit" + piece);
	}

	/**
	 * The tests treat equipment slot 2 as the chestplate, slot 3 as the helmet and slot 0 as the
	 * boots.
	 */
	private static ItemStack chest() {
		return host.player.func_82169_q(2);
	}

	/**
	 * Fails with a cast or null error unless a suit chestplate is worn, so it is called only after
	 * wear.
	 */
	private static IMetroidArmor suit() {
		return (IMetroidArmor) chest().func_77973_b();
	}

	@Test
	public void beamFiresABoltAndChargesOnlyWithTheChargeUpgrade() {
		strip();
		host.run("give beam");
		// Holding use for one tick fires a single uncharged bolt.
		host.run("key use 1");
		assertEquals(1, count("EntityPowerBolt"));
		assertTrue(host.run("sounds").contains("mc3:power.beam"));

		// Sixty ticks of held use without the upgrade still give no charged bolt.
		host.run("key use 60");
		assertEquals(0, count("EntityChargedPowerBolt"));
		apply("chargeupgrade");
		host.run("key use 60");
		// An extra tick before counting the charged bolt.
		host.run("tick 1");
		assertEquals(1, count("EntityChargedPowerBolt"));
		assertTrue(host.run("sounds").contains("mc3:power.chargeshot"));
	}

	@Test
	public void craftingTheBeamTakesItsRecipeAndGrantsItsAchievement() {
		strip();
		// Cleared so the achievement can be earned again even if an earlier test already got it.
		host.player.stats.clear();
		host.run("give laserfocus");
		host.run("give chozocompound 2");
		// A laser focus and two Chozo compounds are not enough until the power core is added.
		assertTrue(host.run("craft beam").contains("missing ingredients"));
		host.run("give powercore");
		assertTrue(host.run("craft beam").contains("earned the achievement"));
		assertTrue(host.run("hold 0").contains("1xmc3:beam"));
		// The ingredients were used up: the beam ends in slot 0, and slot 1, where the two
		// compounds sat, is empty.
		assertEquals(null, slot(1));
	}

	@Test
	public void beamPacketSwitchesOnlyToAnUnlockedType() {
		strip();
		host.run("give beam");
		// Sent before the wave upgrade is on the stack, so after a tick the type is still power.
		Main.network.sendToServer(new BeamPacket("wavebeam"));
		host.run("tick 1");
		assertEquals(Beams.power, beam.getBeamType_2(slot(0)));

		apply("waveupgrade");
		Main.network.sendToServer(new BeamPacket("wavebeam"));
		host.run("tick 1");
		assertEquals(Beams.wave, beam.getBeamType_2(slot(0)));
		assertTrue(host.run("sounds").contains("mc3:switchbeam"));
		host.run("key use 1");
		assertEquals(1, count("EntityWaveBolt"));

		// Without its upgrade the held beam falls back to the power beam.
		beam.removeUpgrade(slot(0), "wavebeam", host.player);
		host.run("tick 1");
		assertEquals(Beams.power, beam.getBeamType_2(slot(0)));
	}

	@Test
	public void missileKeyNeedsTheUpgradeAndAmmo() {
		strip();
		host.run("give beam");
		host.run("key missile");
		assertEquals(0, count("EntityMissile"));

		apply("missileupgrade");
		host.run("key missile");
		assertEquals(1, count("EntityMissile"));
		// The upgrade alone gives five missiles, and one shot leaves 4.
		assertEquals(4, beam.getMissiles(slot(0)));
		assertTrue(host.run("sounds").contains("mc3:missile_fire"));

		beam.setMissiles(slot(0), 0);
		// The first missile is removed so the next count only sees a new one.
		clear();
		host.run("key missile");
		assertEquals(0, count("EntityMissile"));
	}

	@Test
	public void refillCommandFillsOnlyTheKindAsked() {
		strip();
		host.run("give beam");
		apply("missileupgrade");
		beam.setMissiles(slot(0), 1);
		// With no suit worn, the energy refill sends no chat line.
		assertFalse("no suit", host.run("/refill energy").contains("[chat]"));

		wear("power");
		suit().setEnergy(chest(), 10F);
		assertTrue(host.run("/refill energy").contains("Refilled the energy of Player"));
		// 99 is a power suit's full energy with no tanks; the tooltip test shows it as 99/99.
		assertEquals(99F, suit().getEnergy(chest()), 0F);
		assertEquals(1, beam.getMissiles(slot(0)));

		// With no kind named, the refill tops up missiles but not power bombs, since no power bomb
		// upgrade is on yet.
		String out = host.run("/refill");
		assertTrue(out, out.contains("Refilled the missiles of Player") && !out.contains("power bombs"));
		assertEquals(5, beam.getMissiles(slot(0)));

		apply("bombupgrade");
		apply("powerbombupgrade");
		beam.setPowerBombs(slot(0), 0);
		beam.setMissiles(slot(0), 1);
		assertTrue(host.run("/refill powerbombs").contains("Refilled the power bombs of Player"));
		// Only power bombs are filled and the missiles stay at 1; one bomb is the cap with just
		// the upgrade.
		assertEquals(1, beam.getPowerBombs(slot(0)));
		assertEquals(1, beam.getMissiles(slot(0)));
	}

	@Test
	public void chargeComboSpendsItsMissiles() {
		strip();
		host.run("give beam");
		for (String upgrade : new String[] { "charge", "missile", "supermissile" })
			apply(upgrade + "upgrade");
		// The later try with 4 missiles fires nothing, so this combo costs 5. The expansion brings
		// the count to 10, leaving 5 after the shot.
		apply("missileexpansion");
		Main.network.sendToServer(new ComboPreFirePacket());
		Main.network.sendToServer(new ComboFirePacket());
		host.run("tick 1");
		assertEquals(1, count("EntitySuperMissile"));
		assertEquals(5, beam.getMissiles(slot(0)));
		assertTrue(host.run("sounds").contains("mc3:power.combo"));

		beam.setMissiles(slot(0), 4);
		clear();
		Main.network.sendToServer(new ComboFirePacket());
		host.run("tick 1");
		assertEquals(0, count("EntitySuperMissile"));

		// The wave beam's combo keeps firing while held, for a quarter missile a tick.
		apply("waveupgrade");
		apply("wavebusterupgrade");
		Main.network.sendToServer(new BeamPacket("wavebeam"));
		// Starting from the 4 set above, four ticks at a quarter each spend one missile, leaving
		// 3.
		for (int i = 0; i < 4; i++) {
			host.run("tick 1");
			Main.network.sendToServer(new ComboFirePacket());
		}
		host.run("tick 1");
		assertTrue(count("EntityWavebuster") > 0);
		assertEquals(3, beam.getMissiles(slot(0)));
	}

	@Test
	public void gfRifleShootsOnlyWithPower() {
		strip();
		host.run("give gfgun");
		String out = host.run("use");
		// Counts occurrences of the message, so the assertion fails if it was printed twice.
		assertEquals("said once, by the server: " + out, 1, out.split("Not enough power", -1).length - 1);
		assertEquals(0, count("EntityPowerBolt"));

		// The empty gun is removed so the creative one goes into slot 0.
		host.player.field_71071_by.field_70462_a[0] = null;
		host.run("creative gfgun 1");
		host.run("use");
		assertEquals(1, count("EntityPowerBolt"));
		// The stack holds 49900 energy after one shot.
		assertEquals(49900, GFGun.getEnergy(slot(0)));
	}

	@Test
	public void fullSuitGivesItsSetBonusesAndZeroSuitWithoutEnergy() {
		strip();
		wear("gravity");
		host.run("tick 1");
		assertTrue(host.player.func_70644_a(Potion.field_76426_n));
		assertTrue(host.player.func_70644_a(Potion.field_76427_o));
		GravitySuit gravity = (GravitySuit) chest().func_77973_b();
		assertEquals("Galacticraft's gravity, with the whole suit", 100, gravity.gravityOverride(host.player));
		// Swapping one piece for a varia piece breaks the set, and the override drops to 0.
		host.run("wear variasuitleggings");
		assertEquals(0, gravity.gravityOverride(host.player));

		strip();
		wear("power");
		host.run("tick 1");
		assertFalse(host.player.func_70644_a(Potion.field_76426_n));
		assertFalse(host.player.func_70644_a(Potion.field_76424_c));
		// With the energy at 0, the speed effect that was absent while powered turns on after one
		// tick.
		suit().setEnergy(chest(), 0F);
		host.run("tick 1");
		assertTrue(host.player.func_70644_a(Potion.field_76424_c));
	}

	@Test
	public void suitEnergyTakesTheHitFirst() throws Exception {
		// Starts a separate host with --coremod in its own folder, leaving the shared host and its
		// player untouched.
		TemporaryFolder dir2 = new TemporaryFolder();
		dir2.create();
		Host game = Host.start("--dir", dir2.getRoot().getPath(), "--coremod");
		for (String piece : new String[] { "helmet", "chestplate", "leggings", "boots" })
			game.run("wear powersuit" + piece);
		game.run("spawn mc3.powerbolt 0.5 5 0.5");
		game.run("tick 20");
		String status = game.run("status");
		// The suit's armour takes 0.8 of the bolt's 2 first; the energy pays 5 for each point left.
		assertTrue(status, status.contains("health 20.0/20.0") && status.contains("{energy:97.0f}"));
		// 49 more bolts at 2 energy each cost 98 while only 97 remain, so the last hit is 1 energy
		// short and health pays 0.2 for it.
		for (int i = 0; i < 49; i++) {
			game.run("spawn mc3.powerbolt 0.5 5 0.5");
			game.run("tick 20");
		}
		status = game.run("status");
		assertTrue("1 energy short is 0.2 damage: " + status, status.contains("health 19.8/20.0") && status.contains("{energy:0.0f}"));
	}

	/** How high the client player is one tick after a jump from the floor. */
	private static double jump() {
		host.run("tp 0.5 4 0.5");
		host.run("key jump 1");
		// Reads the client player's height after one tick of jump, measured from the floor at 4.
		double height = host.client.field_71439_g.field_70163_u - 4;
		// Forty ticks let the player land before the next jump.
		host.run("tick 40");
		return height;
	}

	/** Whether a jump key press in mid-air lifts the client player. */
	private static boolean airJump() {
		host.run("tp 0.5 10 0.5");
		// Two ticks into the fall from height 10 the player is in mid-air, so only an air jump can
		// raise them.
		host.run("tick 2");
		double y = host.client.field_71439_g.field_70163_u;
		host.run("key jump 1");
		return host.client.field_71439_g.field_70163_u > y;
	}

	@Test
	public void bootsGiveHighAndSpaceJumps() {
		strip();
		double plain = jump();
		wear("power");
		assertTrue(jump() > plain);
		apply("highjump");
		// The high jump must beat a plain first-tick height by more than 0.4 blocks.
		assertTrue(jump() > plain + 0.4);

		assertFalse(airJump());
		apply("spacejump");
		assertTrue(airJump());
	}

	@Test
	public void screwAttackSpinsWhileSprintJumpingAndHurtsWhatItTouches() {
		strip();
		wear("power");
		host.run("sprint on");
		host.run("key jump 1");
		// A sprint jump before the upgrade leaves the screw flag off.
		assertFalse(MC3DataPlayer.get(host.player).screw);
		// Twenty ticks to land before the upgrade goes on.
		host.run("tick 20");
		apply("screwattack");
		EntityZombie zombie = new EntityZombie(host.player.field_70170_p);
		// Placed at the player's own spot, half a block up, so the spinning jump touches it.
		zombie.func_70012_b(0.5, 4.5, 0.5, 0F, 0F);
		host.player.field_70170_p.func_72838_d(zombie);
		float health = zombie.func_110143_aJ();
		host.run("key jump 1");
		assertTrue(MC3DataPlayer.get(host.player).screw);
		assertTrue(zombie.func_110143_aJ() < health);
		host.run("tick 20");
		assertFalse("landed", MC3DataPlayer.get(host.player).screw);
		host.run("sprint off");
	}

	@Test
	public void speedBoosterRunsAfterAHundredTicksOfSprint() {
		strip();
		wear("power");
		apply("speedbooster");
		host.run("sprint on");
		// After 90 ticks of sprint there is no speed effect yet; twelve more ticks pass the
		// hundred.
		host.run("tick 90");
		assertFalse(host.player.func_70644_a(Potion.field_76424_c));
		host.run("tick 12");
		assertTrue(host.player.func_70644_a(Potion.field_76424_c));
		assertTrue(host.run("status").contains("effect potion.moveSpeed level 5"));
		host.run("tick 1");
		// Step height is 1 while boosted and returns to 0.5 with the boost counter at 0 once
		// sprint stops.
		assertEquals("steps up blocks while boosted", 1F, host.player.field_70138_W, 0F);
		host.run("sprint off");
		assertEquals(0, MC3DataPlayer.get(host.player).boost);
		assertEquals(0.5F, host.player.field_70138_W, 0F);
	}

	@Test
	public void tooltipListsTheBeamsUpgradesAndTheSuitsEnergy() {
		strip();
		host.run("give beam");
		assertFalse(host.run("tooltip").contains("Wave Beam"));
		apply("waveupgrade");
		String tip = host.run("tooltip");
		assertTrue(tip.startsWith("tooltip Arm Cannon\n"));
		assertTrue("the beam's own lines, then the upgrades", tip.indexOf("Power Beam") < tip.indexOf("Beams:") && tip.contains("tooltip   Wave Beam"));
		wear("power");
		// A copy of the worn chestplate goes into slot 1 and is held, so the tooltip shows the
		// suit's energy.
		host.player.field_71071_by.field_70462_a[1] = chest().func_77946_l();
		host.run("hold 1");
		assertTrue(host.run("tooltip").contains("Energy: 99/99"));
	}

	@Test
	public void beamUpgradeNeedsItsRequirements() {
		strip();
		host.run("give beam");
		assertFalse("needs plasma", apply("novaupgrade"));
		apply("plasmamp3upgrade");
		assertTrue(apply("novaupgrade"));
		assertTrue(beam.hasUpgrade(slot(0), "novabeam", null));
		// Applying the upgrade also writes its entry into the player's logbook.
		assertTrue(MC3DataPlayer.get(host.player).logbook.func_74767_n("inventory.beams.nova"));
		host.run("key use 1");
		assertEquals(1, count("EntityNovaBolt"));
	}

	@Test
	public void armourUpgradesGoOnTheWornPiece() {
		strip();
		assertFalse("no suit", apply("screwattack"));
		wear("power");
		apply("screwattack");
		apply("nightvisionvisor");
		assertTrue(chest().func_77978_p().func_74767_n("screwattack"));
		// The visor's tag lands on slot 3, the helmet, while the screw attack's goes on the
		// chestplate.
		assertTrue(host.player.func_82169_q(3).func_77978_p().func_74767_n("nightvision"));
	}

	@Test
	public void suitModelUpgradeSwapsTheWholeSetKeepingItsData() {
		strip();
		assertFalse("no suit", apply("variaupgrade"));
		wear("power");
		// A tank is added first so its count of 1 can be checked after the whole set is swapped.
		apply("energytank");
		assertFalse("power suit is not varia", apply("gravityupgrade"));
		assertTrue(apply("variaupgrade"));
		assertEquals(MC3Items.variaSuitChestplate, chest().func_77973_b());
		assertEquals(MC3Items.variaSuitHelmet, host.player.func_82169_q(3).func_77973_b());
		assertEquals(1, suit().getEnergyTanks(chest()));
	}

	@Test
	public void expansionsAndTanksRaiseCapacityUpToTheGameRules() {
		strip();
		GameRules rules = host.player.field_70170_p.func_82736_K();
		host.run("give beam");
		assertFalse("no missile upgrade", apply("missileexpansion"));
		apply("missileupgrade");
		apply("missileexpansion");
		// One expansion raises the cap from 5 to 10.
		assertEquals(10, beam.getMaxMissiles(slot(0)));
		// With maxmissiles at 10, a further expansion is refused.
		rules.func_82769_a("maxmissiles", "10");
		assertFalse(apply("missileexpansion"));
		apply("bombupgrade");
		apply("powerbombupgrade");
		apply("powerbombexpansion");
		assertEquals(2, beam.getMaxPowerBombs(slot(0)));

		wear("power");
		// Set to 1, maxenergy allows exactly one tank; the max goes from 99 to 199 and the energy
		// follows.
		rules.func_82769_a("maxenergy", "1");
		assertTrue(apply("energytank"));
		assertFalse(apply("energytank"));
		assertEquals(199F, suit().getMaxEnergy(chest()), 0F);
		assertEquals(199F, suit().getEnergy(chest()), 0F);
		// The shared host keeps game rules, so they are put back; the omni test's 14 tanks need
		// maxenergy at 14.
		rules.func_82769_a("maxmissiles", "250");
		rules.func_82769_a("maxenergy", "14");
	}

	@Test
	public void omniUpgradeAddsEverythingAndTheRemoverDropsIt() {
		strip();
		host.run("give beam");
		wear("power");
		apply("omniupgrade");
		assertTrue(beam.hasUpgrade(slot(0), "sonicboom", null));
		assertTrue(host.player.func_82169_q(0).func_77978_p().func_74767_n("spacejump"));
		assertEquals(14, suit().getEnergyTanks(chest()));
		apply("upgraderemover");
		assertFalse(beam.hasUpgrade(slot(0), "sonicboom", null));
		assertFalse(host.player.func_82169_q(0).func_77978_p().func_74767_n("spacejump"));
		// More than 14 item entities on the ground show that the removed upgrades were dropped.
		assertTrue(count("EntityItem") > 14);
	}

	@Test
	public void shipItemUnlocksTheShipOnce() {
		strip();
		MC3DataPlayer.get(host.player).hasShip = false; // an omni upgrade in another test may have unlocked it
		assertTrue(apply("ship"));
		assertTrue(MC3DataPlayer.get(host.player).hasShip);
		// A second ship item is refused once the ship is unlocked.
		assertFalse(apply("ship"));
	}
}
