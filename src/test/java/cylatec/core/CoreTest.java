/*
 * Drives one launcher game with no other mods to check the mod's core behaviour: the freeze
 * command and its effect on falling, attacks and the client's copy; the credits command; an
 * achievement that needs its parent; game rules and their client copy; per-entity data through
 * saving, loading and respawn; the command pass API; and damage and mob conversion in other
 * dimensions. The tests share one player, so most start by clearing armour or inventory and set
 * back the rules they change.
 */
package cylatec.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import cylatec.MC3Achievements;
import cylatec.MC3Data;
import cylatec.MC3DataPlayer;
import cylatec.api.MC3CommandPass;
import cylatec.client.ClientSettings;
import cylatec.entity.mob.dark.DarkZombie;
import cylatec.utils.GameRuleHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.launchwrapper.Host;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.GameRules;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

/** The mod's data, commands, command pass, achievements, game rules and dimension hazards, in the launcher. */
public class CoreTest {
	/**
	 * Not a JUnit rule, so start creates it before using its root as the game folder.
	 */
	static final TemporaryFolder dir = new TemporaryFolder();
	/**
	 * The one game every test drives; its player and server are read and changed directly.
	 */
	static Host host;

	@BeforeClass
	public static void start() throws Exception {
		dir.create();
		host = Host.start("--dir", dir.getRoot().getPath());
	}

	/**
	 * The command is "wear" plus the suit name plus the piece, so for example wear("variasuit")
	 * first runs "wear variasuithelmet".
	 */
	private static void wear(String suit) {
		for (String piece : new String[] { "helmet", "chestplate", "leggings", "boots" })
			host.run("wear " + suit + piece);
	}

	/**
	 * Empties the four entries of the array the suit pieces are worn in, without running any
	 * command.
	 */
	private static void strip() {
		for (int i = 0; i < 4; i++)
			host.player.field_71071_by.field_70460_b[i] = null;
	}

	@Test
	public void freezeHoldsThePlayerInTheAirThenThaws() {
		// The player is placed six blocks above the ground used elsewhere and frozen for 20 ticks.
		// After 10 ticks the height is unchanged and the client's copy of frozen is above 0; after
		// 15 more, 25 in all, the freeze has ended, the player has fallen more than a block and
		// frozen is 0.
		host.run("tp 0.5 10 0.5");
		assertTrue(host.run("/freeze 20").contains("Froze Player for 20 ticks"));
		double y = host.player.field_70163_u;
		host.run("tick 10");
		assertEquals(y, host.player.field_70163_u, 1e-9);
		assertTrue("the client's data is synced", MC3Data.get(Minecraft.func_71410_x().field_71439_g).frozen > 0);
		host.run("tick 15");
		assertTrue("thawed and falling", host.player.field_70163_u < y - 1);
		assertEquals(0, MC3Data.get(host.player).frozen);

		// Argument errors in turn: none given, not a number, 99999999999 (above the int limit of
		// 2147483647), negative, and an unknown player.
		assertTrue(host.run("/freeze").contains("/freeze <ticks> [player]"));
		assertTrue(host.run("/freeze abc").contains("abc is not a whole number"));
		assertTrue(host.run("/freeze 99999999999").contains("is not a whole number"));
		assertTrue(host.run("/freeze -1").contains("cannot be below zero"));
		assertTrue(host.run("/freeze 5 Nobody").contains("cannot be found"));

		// A frozen player cannot attack; mashing jump thaws 20 ticks sooner.
		host.run("tp 0.5 4 0.5");
		host.run("look 0 0");
		host.run("spawn Zombie 0.5 4 2");
		host.run("/freeze 100");
		// While frozen, the attack is refused.
		assertFalse(host.run("attack").contains("attacked"));
		host.run("key jump"); // the first key event after start only records the key
		// Frozen at 100, one jump press cuts 20, so after a tick the count is below 80.
		host.run("key jump");
		host.run("tick 1");
		assertTrue(MC3Data.get(host.player).frozen < 80);
		// A freeze of 0 ticks given by player name ends it, and the attack then lands.
		assertTrue(host.run("/freeze 0 Player").contains("Froze Player for 0 ticks"));
		assertTrue(host.run("attack").contains("attacked"));
		// Removes the zombie so it does not reach other tests.
		for (Object o : host.player.field_70170_p.field_72996_f)
			if (o instanceof EntityZombie)
				((EntityZombie) o).func_70106_y();
	}

	@Test
	public void creditsOpenAndClosingThemBringsThePlayerBack() {
		// Health is set to 13 to show that closing the credits keeps it.
		host.player.func_70606_j(13F);
		assertTrue(host.run("/mc3win").contains("Playing the prime_1 credits for Player"));
		assertTrue(host.run("screen").contains("GuiCredits"));
		// While the credits play, the player is out of the world's entity list; sending keycode 1
		// and ticking closes the screen and puts the player back.
		assertFalse(host.player.field_70170_p.field_72996_f.contains(host.player));
		host.run("keycode 1");
		host.run("tick 1");
		assertTrue(host.run("screen").contains("screen none"));
		assertTrue("alive: back with its health", host.player.field_70170_p.field_72996_f.contains(host.player));
		assertEquals(13F, host.player.func_110143_aJ(), 0F);

		EntityPlayerMP old = host.player;
		// With health 0, closing the credits leads to the death respawn: a new player object with
		// 20 health.
		old.func_70606_j(0F);
		host.run("/mc3win prime_1 Player");
		host.run("keycode 1");
		host.run("tick 1");
		assertNotSame(old, host.player);
		assertTrue(host.player.field_70170_p.field_72996_f.contains(host.player));
		assertEquals("dead: the death respawn", 20F, host.player.func_110143_aJ(), 0F);

		// An unknown player is refused, and no credits screen opens.
		assertTrue(host.run("/mc3win prime_1 Nobody").contains("cannot be found"));
		assertTrue(host.run("screen").contains("screen none"));
	}

	@Test
	public void achievementsNeedTheirParent() {
		strip();
		// With stats cleared and no armour, using the ship sets hasShip but earns no Gunship
		// achievement, because the parent achievement Power Suit is not yet earned.
		host.player.stats.clear();
		MC3DataPlayer data = MC3DataPlayer.get(host.player);
		data.hasShip = false;
		host.run("give ship");
		host.run("hold 0");
		assertFalse(host.run("use").contains("Gunship"));
		assertFalse(host.player.stats.containsKey(MC3Achievements.ship));
		assertTrue(data.hasShip);

		strip();
		host.run("wear powersuithelmet");
		host.run("wear powersuitchestplate");
		host.run("wear powersuitleggings");
		// The fourth piece earns Power Suit; with hasShip reset, using the ship then earns
		// Gunship.
		assertTrue(host.run("wear powersuitboots").contains("earned the achievement Power Suit"));
		data.hasShip = false;
		host.run("give ship");
		assertTrue(host.run("use").contains("earned the achievement Gunship"));
		strip();
	}

	@Test
	public void gameRulesAreMadeOnWorldLoadAndKeptWhenSet() {
		// World 2's rules hold the mod's defaults: maxenergy 14, maxmissiles 250, maxpowerbombs
		// 10, and three boolean rules that exist and are false. The -1 passed as the default would
		// show up if a rule were absent.
		WorldServer world = host.server.func_71218_a(2);
		GameRules rules = world.func_82736_K();
		assertEquals(14, GameRuleHelper.getGameruleInt(rules, "maxenergy", -1));
		assertEquals(250, GameRuleHelper.getGameruleInt(rules, "maxmissiles", -1));
		assertEquals(10, GameRuleHelper.getGameruleInt(rules, "maxpowerbombs", -1));
		for (String rule : new String[] { "evapIce", "useCMAMAR", "useFocus" })
			assertTrue(rules.func_82765_e(rule) && !rules.func_82766_b(rule));
		rules.func_82769_a("maxmissiles", "30");
		// A second load event must not reset a rule already set, so maxmissiles stays 30.
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
		assertEquals(30, GameRuleHelper.getGameruleInt(rules, "maxmissiles", -1));

		// A change of the overworld's max energy reaches the client.
		host.server.func_71218_a(0).func_82736_K().func_82769_a("maxenergy", "20");
		host.run("tick 2");
		assertEquals(20, ClientSettings.maxenergy);
		// Set back to 14 and ticked so the client and the other tests see the usual value.
		host.server.func_71218_a(0).func_82736_K().func_82769_a("maxenergy", "14");
		host.run("tick 2");
	}

	@Test
	public void gameruleCommandReadsAndSetsTheRulesAndTheTanksObeyIt() {
		strip();
		java.util.Arrays.fill(host.player.field_71071_by.field_70462_a, null);
		// The gamerule command reads a rule, sets one, reads it back, tells the client the new
		// value, and refuses a name it does not know.
		assertTrue(host.run("/gamerule useFocus").contains("useFocus = false"));
		assertTrue(host.run("/gamerule maxenergy 2").contains("Game rule has been updated"));
		assertTrue(host.run("/gamerule maxenergy").contains("maxenergy = 2"));
		assertEquals("the client is told", 2, ClientSettings.maxenergy);
		assertTrue(host.run("/gamerule nosuchrule").contains("No game rule called 'nosuchrule'"));
		wear("powersuit");
		// With maxenergy at 2, using four energy tanks records only 2 tanks on the worn piece at
		// index 2.
		host.run("give energytank 4");
		host.run("hold 0");
		for (int i = 0; i < 4; i++)
			host.run("use");
		assertEquals(2, host.player.func_82169_q(2).func_77978_p().func_74762_e("tanks"));
		// maxenergy is set back to its default of 14.
		host.run("/gamerule maxenergy 14");
		strip();
	}

	@Test
	public void dataIsAttachedSavedAndCopiedOnRespawn() {
		host.run("spawn Zombie 5 4 5");
		// The newest zombie is taken as the last entry of the world's entity list.
		EntityZombie zombie = (EntityZombie) host.player.field_70170_p.field_72996_f.get(host.player.field_70170_p.field_72996_f.size() - 1);
		assertTrue(MC3Data.get(host.player) instanceof MC3DataPlayer);
		// frozen = 33 is written to NBT and read into a fresh zombie, so the mod's data is saved
		// and loaded with the entity.
		MC3Data.get(zombie).frozen = 33;
		NBTTagCompound tag = new NBTTagCompound();
		zombie.func_70109_d(tag);
		EntityZombie loaded = new EntityZombie(zombie.field_70170_p);
		loaded.func_70020_e(tag);
		assertEquals(33, MC3Data.get(loaded).frozen);
		zombie.func_70106_y();

		MC3DataPlayer data = MC3DataPlayer.get(host.player);
		data.hasShip = true;
		data.setEntry("research.vehicles.gunship", true);
		host.run("/freeze 100");
		// The player's NBT holds the mc3 compound with frozen, and the client's copy shows
		// hasShip.
		assertTrue(host.run("nbt").contains("mc3:{frozen:"));
		assertTrue(MC3DataPlayer.get(Minecraft.func_71410_x().field_71439_g).hasShip);

		// Back from the End: everything is kept; after death the freeze is gone.
		host.server.func_71203_ab().func_72368_a(host.player, 0, true);
		host.run("tick 1");
		data = MC3DataPlayer.get(host.player);
		// Across this transfer, frozen, hasShip and the logbook entry are all kept.
		assertTrue(data.frozen > 0 && data.hasShip && data.logbook.func_74767_n("research.vehicles.gunship"));
		host.server.func_71203_ab().func_72368_a(host.player, 0, false);
		host.run("tick 1");
		data = MC3DataPlayer.get(host.player);
		// After a death respawn, frozen is 0 while hasShip and the logbook entry are still kept.
		assertTrue(data.frozen == 0 && data.hasShip && data.logbook.func_74767_n("research.vehicles.gunship"));
	}

	@Test
	public void commandPassAnswersFromTheWornSuit() {
		MC3CommandPass pass = MC3CommandPass.instance;
		strip();
		wear("variasuit");
		// The full Varia suit counts as a suit with Varia and none of the other upgrades; clearing
		// the entry at index 3 makes both answers false.
		assertTrue(pass.wearingSuit(host.player) && pass.hasVaria(host.player));
		assertFalse(pass.hasGravity(host.player) || pass.hasDark(host.player) || pass.hasPED(host.player) || pass.hasPhazon(host.player));
		host.player.field_71071_by.field_70460_b[3] = null;
		assertFalse(pass.wearingSuit(host.player) || pass.hasVaria(host.player));
		strip();
		wear("lightsuit");
		// The light suit answers true for both dark and light.
		assertTrue(pass.hasDark(host.player) && pass.hasLight(host.player));
		strip();
		assertNotNull(pass.getVisorMode());

		host.run("spawn Zombie 5 4 5");
		EntityZombie zombie = (EntityZombie) host.player.field_70170_p.field_72996_f.get(host.player.field_70170_p.field_72996_f.size() - 1);
		// freeze leaves an already frozen entity alone: 10 and then 50 leaves 10. freezeForced
		// overwrites it with 50.
		pass.freeze(zombie, 10);
		pass.freeze(zombie, 50);
		assertEquals("a frozen entity keeps its time", 10, MC3Data.get(zombie).frozen);
		pass.freezeForced(zombie, 50);
		assertEquals(50, MC3Data.get(zombie).frozen);
		zombie.func_70106_y();
	}

	@Test
	public void darkDimensionHurtsAndLightDimensionTurnsMobsDark() {
		strip();
		// The fourth tp argument names the dimension. The freeze keeps the player from falling
		// while damage is measured.
		host.run("tp 0.5 70 0.5 4");
		host.run("/freeze 40");
		float health = host.player.func_110143_aJ();
		host.run("tick 20");
		// Unprotected, 20 ticks there cost 1 health; the light suit stops all of it.
		assertEquals(health - 1F, host.player.func_110143_aJ(), 0.01F);
		wear("darksuit");
		health = host.player.func_110143_aJ();
		host.run("tick 20");
		assertEquals("a fifth through the dark suit", health - 0.2F, host.player.func_110143_aJ(), 0.01F);
		strip();
		wear("lightsuit");
		health = host.player.func_110143_aJ();
		host.run("tick 20");
		assertEquals(health, host.player.func_110143_aJ(), 0F);
		strip();

		// Dark creatures are at home there.
		WorldServer darkAether = host.server.func_71218_a(4);
		// Both zombies are added directly and frozen so they stay in place. After 10 ticks the
		// plain zombie is hurt while the dark one is still at full health.
		EntityZombie zombie = new EntityZombie(darkAether);
		DarkZombie darkZombie = new DarkZombie(darkAether);
		for (EntityZombie z : new EntityZombie[] { zombie, darkZombie }) {
			z.func_70012_b(3, 70, 3, 0F, 0F);
			darkAether.func_72838_d(z);
			MC3Data.get(z).frozen = 40;
		}
		host.run("tick 10");
		assertTrue(zombie.func_110143_aJ() < zombie.func_110138_aP());
		assertEquals(darkZombie.func_110138_aP(), darkZombie.func_110143_aJ(), 0F);
		zombie.func_70106_y();
		darkZombie.func_70106_y();

		// Heat in the nether, unless the suit is Varia.
		host.run("tp 0.5 70 0.5 -1");
		// In the nether, 4 ticks cost 1 health without Varia and nothing with it.
		host.run("/freeze 40");
		health = host.player.func_110143_aJ();
		host.run("tick 4");
		assertEquals(health - 1F, host.player.func_110143_aJ(), 0.01F);
		wear("variasuit");
		health = host.player.func_110143_aJ();
		host.run("tick 4");
		assertEquals(health, host.player.func_110143_aJ(), 0F);
		strip();
		// The freeze ends and the player goes back to dimension 0 with 20 health for the other
		// tests.
		host.run("/freeze 0");
		host.run("tp 0.5 4 0.5 0");
		host.player.func_70606_j(20F);

		// Now and then the server tick turns a creature of the light dimension dark.
		WorldServer aether = host.server.func_71218_a(3);
		// Twenty plain zombies are added and 500 ticks run. The conversion is random, so the test
		// asks only that at least one DarkZombie now exists.
		for (int i = 0; i < 20; i++) {
			EntityZombie light = new EntityZombie(aether);
			light.func_70012_b(i, 70, 0, 0F, 0F);
			aether.func_72838_d(light);
		}
		host.run("tick 500");
		boolean dark = false;
		for (Object o : aether.field_72996_f)
			dark |= o instanceof DarkZombie;
		assertTrue(dark);
	}
}
